/*
 * Error handler for SplashViewModel.insertLocation; it logs the failure through Timber, so the
 * screen keeps its previous state.
 */
package com.zenranex.weather.ui.splash;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ShowSuccessErrorLogger<T> implements Consumer<Throwable> {
  public static final ShowSuccessErrorLogger INSTANCE = new ShowSuccessErrorLogger<>();

  @Override
  public final void accept(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }
}
