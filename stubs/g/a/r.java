// Stands in for kotlin.collections.MapsKt under its renamed name: a is mapCapacity.
package g.a;

import kotlin.collections.MapsKt;

public final class r {
    private r() {
    }

    public static int a(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
