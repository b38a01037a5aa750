// Stands in for kotlin.Unit under its renamed name: a is Unit's single value.
package g;

import kotlin.Unit;

public final class f_2 {
    public static final Unit a = Unit.INSTANCE;

    private f_2() {
    }
}
