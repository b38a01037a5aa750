/*
 * Builds SplashViewModel instances for dependency injection. The LocationDao and RxSchedulers
 * providers are stored at construction. Each get call fetches one of each and creates a new
 * SplashViewModel, whose constructor at once sets LOADING and starts the stored-location query.
 */
package com.zenranex.weather.ui.splash;

import com.zenranex.weather.data.db.dao.LocationDao;
import com.zenranex.weather.extensions.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<LocationDao> locationDao;

  private final Provider<RxSchedulers> rxSchedulers;

  public SplashViewModelFactory(Provider<LocationDao> locationDao, Provider<RxSchedulers> rxSchedulers
      ) {
    this.locationDao = locationDao;
    this.rxSchedulers = rxSchedulers;
  }

  public static SplashViewModelFactory create(Provider<LocationDao> locationDao,
      Provider<RxSchedulers> rxSchedulers) {
    return new SplashViewModelFactory(locationDao, rxSchedulers);
  }

  @Override
  public SplashViewModel get() {
    return new SplashViewModel(locationDao.get(), rxSchedulers.get());
  }
}
