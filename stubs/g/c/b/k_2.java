// Stands in for kotlin.jvm.internal.Lambda under its renamed name, extending it.
package g.c.b;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class k_2 extends Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
