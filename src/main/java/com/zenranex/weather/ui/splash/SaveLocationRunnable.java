package com.zenranex.weather.ui.splash;

import com.zenranex.weather.data.model.CurrentLocation;

import io.reactivex.functions.Action;

/**
 * Inserts a new location through the dao and waits for the write. insertLocation runs this on the
 * database scheduler.
 */
final class SaveLocationRunnable implements Action {
  final SplashViewModel viewModel;

  final CurrentLocation location;

  SaveLocationRunnable(SplashViewModel viewModel, CurrentLocation location) {
    this.viewModel = viewModel;
    this.location = location;
  }

  @Override
  public final void run() {
    SplashViewModel.getLocationDao(this.viewModel).insert(this.location).blockingAwait();
  }
}
