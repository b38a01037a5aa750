package com.zenranex.weather.ui.splash;

import com.zenranex.weather.core.factory.ViewModelFactory;

public final class SplashActivityMembersInjector implements d.b_2<SplashActivity> {
  private final f.a.a_2<ViewModelFactory> viewModelFactoryProvider;

  public SplashActivityMembersInjector(f.a.a_2<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static d.b_2<SplashActivity> create(f.a.a_2<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance, ViewModelFactory viewModelFactory
      ) {
    // Must run before onCreate reads the factory; SplashActivity calls the injection at the start
    // of onCreate.
    instance.viewModelFactory = viewModelFactory;
  }
}
