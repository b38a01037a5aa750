/*
 * Shared error handler for the SplashViewModel constructor's stored-location query; it logs the
 * throwable and its message through Timber.
 */
package com.zenranex.weather.ui.splash;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class InitErrorLogger<T> implements Consumer<Throwable> {
  public static final InitErrorLogger INSTANCE = new InitErrorLogger<>();

  @Override
  public final void accept(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }
}
