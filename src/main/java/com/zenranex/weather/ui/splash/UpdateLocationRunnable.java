/*
 * Completion action for the dao update in SplashViewModel.saveLocation. On the main scheduler it
 * sets the state to SUCCESS, which makes ViewStateObserver start the home screen.
 */
package com.zenranex.weather.ui.splash;

import com.zenranex.weather.data.model.ViewState;
import com.zenranex.weather.data.model.ViewStateData;

import io.reactivex.functions.Action;

final class UpdateLocationRunnable implements Action {
  final SplashViewModel viewModel;

  final String area;

  final String latLong;

  UpdateLocationRunnable(SplashViewModel viewModel, String area, String latLong) {
    this.viewModel = viewModel;
    this.area = area;
    this.latLong = latLong;
  }

  @Override
  public final void run() {
    this.viewModel.getState().setValue(new ViewStateData(ViewState.SUCCESS, null, null, 6, null));
  }
}
