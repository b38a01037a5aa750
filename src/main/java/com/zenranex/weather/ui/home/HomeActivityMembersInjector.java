/*
 * Injects a HomeActivity by setting its public viewModelFactory field from the supplied provider.
 * The provider is read on each injectMembers call, not at construction.
 */
package com.zenranex.weather.ui.home;

import com.zenranex.weather.core.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
