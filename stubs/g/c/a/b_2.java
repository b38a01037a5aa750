// Stands in for kotlin.jvm.functions.Function1 under its renamed name: a(P) is invoke.
package g.c.a;

import kotlin.jvm.functions.Function1;

public interface b_2<P, R> extends Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
