/*
 * Handles the result of SplashActivity's last-known-location task. A non-null location gets an
 * area name from LocationAreaResolver and is saved through the activity's SplashViewModel. A null
 * one starts high-accuracy updates whose results go to the activity's SplashLocationCallback,
 * which saves them the same way.
 */
package com.zenranex.weather.ui.splash;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zenranex.weather.util.LocationAreaResolver;

final class LocationSuccessListener<TResult> implements OnSuccessListener<Location> {
    final SplashActivity activity;

    @Override
    public final void onSuccess(Location location) {
        if (location == null) {
            // No last known location, so ask for fresh updates.
            LocationRequest request = new LocationRequest();
            // Both intervals are 30 000 ms, so updates arrive about every 30 seconds and never
            // faster.
            request.setInterval(30000L);
            request.setFastestInterval(30000L);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            FusedLocationProviderClient client = SplashActivity.getFusedLocationClient(this.activity);
            // The client field is assigned in requestLastLocation before the task that calls this
            // listener exists.
            if (client != null) {
                client.requestLocationUpdates(request, SplashActivity.getLocationCallback(this.activity), Looper.myLooper());
            }
        } else {
            SplashViewModel viewModel = SplashActivity.getViewModel(this.activity);
            Context context = this.activity;
            LocationAreaResolver resolver = LocationAreaResolver.INSTANCE;
            String area = resolver.resolve(context, location);
            viewModel.saveLocation(location, area);
        }

    }

    LocationSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }
}
