// Stands in for dagger.internal.Factory under its renamed name, extending it.
package d.b;

import dagger.internal.Factory;

public interface c_2<T> extends Factory<T> {
}
