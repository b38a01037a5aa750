// Stands in for timber.log.Timber under its renamed name: a(String) is d, a(Throwable, String) is e.
package l.a;

import timber.log.Timber;

public final class b_2 {
    private b_2() {
    }

    public static void a(String message) {
        Timber.d(message);
    }

    public static void a(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }
}
