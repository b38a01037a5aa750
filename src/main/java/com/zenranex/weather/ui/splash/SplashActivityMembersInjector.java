package com.zenranex.weather.ui.splash;

import com.zenranex.weather.core.factory.ViewModelFactory;

public final class SplashActivityMembersInjector implements d.b_2<SplashActivity> {
  public static void injectViewModelFactory(SplashActivity instance, ViewModelFactory viewModelFactory
      ) {
    // Must run before onCreate reads the factory; SplashActivity calls the injection at the start
    // of onCreate.
    instance.viewModelFactory = viewModelFactory;
  }
}
