/*
 * Completion action for SplashViewModel.insertLocation, run on the main scheduler after the insert
 * finishes. Setting the state to SUCCESS makes ViewStateObserver open the home screen.
 */
package com.zenranex.weather.ui.splash;

import com.zenranex.weather.data.model.ViewState;
import com.zenranex.weather.data.model.ViewStateData;

import io.reactivex.functions.Action;

final class ShowSuccessRunnable implements Action {
  final SplashViewModel viewModel;

  ShowSuccessRunnable(SplashViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    this.viewModel.getState().setValue(new ViewStateData(ViewState.SUCCESS, null, null, 6, null));
  }
}
