/*
 * Error handler for the dao update in SplashViewModel.saveLocation; it logs through Timber and
 * leaves the view state as it was.
 */
package com.zenranex.weather.ui.splash;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SaveLocationErrorLogger<T> implements Consumer<Throwable> {
  public static final SaveLocationErrorLogger INSTANCE = new SaveLocationErrorLogger<>();

  @Override
  public final void accept(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }
}
