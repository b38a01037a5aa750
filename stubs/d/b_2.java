// Stands in for dagger.MembersInjector under its renamed name, extending it.
package d;

import dagger.MembersInjector;

public interface b_2<T> extends MembersInjector<T> {
}
