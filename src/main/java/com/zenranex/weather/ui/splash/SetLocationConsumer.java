/*
 * Receives the stored location, or the id -1 placeholder, from the SplashViewModel constructor's
 * query on the main scheduler. It publishes that value as the view model's current location.
 */
package com.zenranex.weather.ui.splash;

import com.zenranex.weather.data.model.CurrentLocation;

import io.reactivex.functions.Consumer;

final class SetLocationConsumer<T> implements Consumer<CurrentLocation> {
  final SplashViewModel viewModel;

  SetLocationConsumer(SplashViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(CurrentLocation location) {
    SplashViewModel.getCurrentLocation(this.viewModel).setValue(location);
  }
}
