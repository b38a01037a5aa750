package com.zenranex.weather.ui.splash;

/**
 * Logs failures of the initial location lookup. currentLocation then stays unset.
 */
final class InitErrorLogger<T> implements e.a.d.f_2<Throwable> {
  public static final InitErrorLogger INSTANCE = new InitErrorLogger<>();

  @Override
  public final void accept(Throwable throwable) {
    l.a.b_2.a(throwable, throwable.getMessage());
  }
}
