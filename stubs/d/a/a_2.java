// Stands in for dagger.android.AndroidInjection under its renamed name: a is inject.
package d.a;

import android.app.Activity;

import dagger.android.AndroidInjection;

public final class a_2 {
    private a_2() {
    }

    public static void a(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
