package com.zenranex.weather.ui.splash;

/**
 * Logs update failures without changing the state.
 */
final class SaveLocationErrorLogger<T> implements e.a.d.f_2<Throwable> {
  public static final SaveLocationErrorLogger INSTANCE = new SaveLocationErrorLogger<>();

  @Override
  public final void accept(Throwable throwable) {
    l.a.b_2.a(throwable, throwable.getMessage());
  }
}
