/*
 * Click handler for the splash retry button: it asks for fine location permission with request
 * code 23, which onRequestPermissionsResult checks before acting on the answer.
 */
package com.zenranex.weather.ui.splash;

import android.view.View;

import androidx.core.app.ActivityCompat;

final class PermissionClickListener implements View.OnClickListener {
    final SplashActivity activity;

    @Override
    public final void onClick(View view) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 23);
    }

    PermissionClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
