/*
 * Builds PlaceViewModel instances for dependency injection from three providers: RxSchedulers,
 * WeatherRepository and SavedPlaceDao. The constructor only stores the providers. Each get call
 * asks every provider for its current instance and passes them to a new PlaceViewModel, so no view
 * model is reused between calls.
 */
package com.zenranex.weather.ui.home.place;

import com.zenranex.weather.core.repository.WeatherRepository;
import com.zenranex.weather.data.db.dao.SavedPlaceDao;
import com.zenranex.weather.extensions.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceViewModelFactory implements Factory<PlaceViewModel> {
  private final Provider<RxSchedulers> rxSchedulers;

  private final Provider<WeatherRepository> weatherRepository;

  private final Provider<SavedPlaceDao> weatherDao;

  public PlaceViewModelFactory(
      Provider<RxSchedulers> rxSchedulers,
      Provider<WeatherRepository> weatherRepository,
      Provider<SavedPlaceDao> weatherDao) {
    this.rxSchedulers = rxSchedulers;
    this.weatherRepository = weatherRepository;
    this.weatherDao = weatherDao;
  }

  public static PlaceViewModelFactory create(
      Provider<RxSchedulers> rxSchedulers,
      Provider<WeatherRepository> weatherRepository,
      Provider<SavedPlaceDao> weatherDao) {
    return new PlaceViewModelFactory(rxSchedulers, weatherRepository, weatherDao);
  }

  @Override
  public PlaceViewModel get() {
    // Argument order must match the PlaceViewModel constructor: schedulers, then repository, then
    // the dao.
    return new PlaceViewModel(rxSchedulers.get(), weatherRepository.get(), weatherDao.get());
  }
}
