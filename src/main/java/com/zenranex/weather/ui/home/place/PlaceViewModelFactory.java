package com.zenranex.weather.ui.home.place;

import com.zenranex.weather.core.repository.WeatherRepository;
import com.zenranex.weather.data.db.dao.SavedPlaceDao;
import com.zenranex.weather.extensions.RxSchedulers;

/**
 * Builds a PlaceViewModel from three providers. Each call to get asks every provider again, so
 * whether instances are shared is decided by the providers, not by this factory.
 */
public final class PlaceViewModelFactory implements d.b.c_2<PlaceViewModel> {
  private final f.a.a_2<RxSchedulers> rxSchedulers;

  private final f.a.a_2<WeatherRepository> weatherRepository;

  private final f.a.a_2<SavedPlaceDao> weatherDao;

  public PlaceViewModelFactory(
      f.a.a_2<RxSchedulers> rxSchedulers,
      f.a.a_2<WeatherRepository> weatherRepository,
      f.a.a_2<SavedPlaceDao> weatherDao) {
    this.rxSchedulers = rxSchedulers;
    this.weatherRepository = weatherRepository;
    this.weatherDao = weatherDao;
  }

  public static PlaceViewModelFactory create(
      f.a.a_2<RxSchedulers> rxSchedulers,
      f.a.a_2<WeatherRepository> weatherRepository,
      f.a.a_2<SavedPlaceDao> weatherDao) {
    return new PlaceViewModelFactory(rxSchedulers, weatherRepository, weatherDao);
  }

  @Override
  public PlaceViewModel get() {
    // Argument order must match the PlaceViewModel constructor: schedulers, repository, then the
    // saved-place dao.
    return new PlaceViewModel(rxSchedulers.get(), weatherRepository.get(), weatherDao.get());
  }
}
