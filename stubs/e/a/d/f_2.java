// Stands in for io.reactivex.functions.Consumer under its renamed name, extending it.
package e.a.d;

import io.reactivex.functions.Consumer;

public interface f_2<T> extends Consumer<T> {
}
