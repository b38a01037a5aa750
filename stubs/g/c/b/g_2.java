// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under its renamed name: only the type of a null argument.
package g.c.b;

public final class g_2 {
    private g_2() {
    }
}
