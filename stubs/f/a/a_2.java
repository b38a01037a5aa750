// Stands in for javax.inject.Provider under its renamed name, extending it.
package f.a;

import javax.inject.Provider;

public interface a_2<T> extends Provider<T> {
}
