// Stands in for kotlin.text.StringsKt under its renamed name: a is contains(…, ignoreCase).
package g.f;

import kotlin.text.StringsKt;

public final class c_2 {
    private c_2() {
    }

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
