package com.zenranex.weather.ui.splash;

import com.zenranex.weather.data.db.dao.LocationDao;
import com.zenranex.weather.extensions.RxSchedulers;

/**
 * Builds a SplashViewModel from its providers. Each get creates a new instance and reads both
 * providers again.
 */
public final class SplashViewModelFactory implements d.b.c_2<SplashViewModel> {
  private final f.a.a_2<LocationDao> locationDao;

  private final f.a.a_2<RxSchedulers> rxSchedulers;

  public SplashViewModelFactory(f.a.a_2<LocationDao> locationDao, f.a.a_2<RxSchedulers> rxSchedulers
      ) {
    this.locationDao = locationDao;
    this.rxSchedulers = rxSchedulers;
  }

  public static SplashViewModelFactory create(f.a.a_2<LocationDao> locationDao,
      f.a.a_2<RxSchedulers> rxSchedulers) {
    return new SplashViewModelFactory(locationDao, rxSchedulers);
  }

  @Override
  public SplashViewModel get() {
    // The order must match the constructor: dao first, then schedulers.
    return new SplashViewModel(locationDao.get(), rxSchedulers.get());
  }
}
