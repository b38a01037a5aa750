package com.zenranex.weather.ui.home;

import com.zenranex.weather.core.factory.ViewModelFactory;

public final class HomeActivityMembersInjector implements d.b_2<HomeActivity> {
  private final f.a.a_2<ViewModelFactory> viewModelFactoryProvider;

  public HomeActivityMembersInjector(f.a.a_2<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static d.b_2<HomeActivity> create(f.a.a_2<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
