// Stands in for io.reactivex.android.schedulers.AndroidSchedulers under its renamed name: a is mainThread.
package e.a.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
