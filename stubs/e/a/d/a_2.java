// Stands in for io.reactivex.functions.Action under its renamed name, extending it.
package e.a.d;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
