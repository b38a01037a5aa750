/*
 * Sets SplashActivity's public viewModelFactory field from a provider for dependency injection.
 * injectMembers fetches a factory from the provider on each call and assigns it through the static
 * injectViewModelFactory, which can also be called on its own. onCreate reads the field right
 * after AndroidInjection.inject.
 */
package com.zenranex.weather.ui.splash;

import com.zenranex.weather.core.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance, ViewModelFactory viewModelFactory
      ) {
    instance.viewModelFactory = viewModelFactory;
  }
}
