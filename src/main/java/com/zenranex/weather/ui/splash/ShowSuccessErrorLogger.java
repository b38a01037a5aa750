package com.zenranex.weather.ui.splash;

/**
 * Logs insert failures. The state is left as it was, so the screen stays loading.
 */
final class ShowSuccessErrorLogger<T> implements e.a.d.f_2<Throwable> {
  public static final ShowSuccessErrorLogger INSTANCE = new ShowSuccessErrorLogger<>();

  @Override
  public final void accept(Throwable throwable) {
    l.a.b_2.a(throwable, throwable.getMessage());
  }
}
