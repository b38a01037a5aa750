// Stands in for kotlin.ranges.RangesKt under its renamed name: a is coerceAtLeast.
package g.d;

import kotlin.ranges.RangesKt;

public final class e_2 {
    private e_2() {
    }

    public static int a(int value, int minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }
}
