// Stands in for io.reactivex.schedulers.Schedulers under its renamed name: b is io, c is single.
package e.a.i;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class b_2 {
    private b_2() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }

    public static Scheduler c() {
        return Schedulers.single();
    }
}
