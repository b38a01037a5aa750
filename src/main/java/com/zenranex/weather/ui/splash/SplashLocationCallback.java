/*
 * Receives the location updates that LocationSuccessListener requests when no last known location
 * existed. It saves the newest one through the activity's SplashViewModel, with an area name from
 * LocationAreaResolver.
 */
package com.zenranex.weather.ui.splash;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.zenranex.weather.util.LocationAreaResolver;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SplashLocationCallback extends LocationCallback {
  final SplashActivity activity;

  SplashLocationCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    Intrinsics.checkNotNullParameter(locationResult, "locationResult");
    Timber.d("onLocationResult, " + locationResult);
    Location location;
    // A result without a last location is only logged. Each later non-null update calls
    // saveLocation again until onStop removes this callback.
    if ((location = locationResult.getLastLocation()) != null) {
      SplashViewModel viewModel = SplashActivity.getViewModel(this.activity);
      Context context = this.activity;
      LocationAreaResolver resolver = LocationAreaResolver.INSTANCE;
      String area = resolver.resolve(context, location);
      viewModel.saveLocation(location, area);
    }

  }
}
