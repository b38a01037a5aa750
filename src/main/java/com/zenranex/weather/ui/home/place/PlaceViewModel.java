/*
 * Subscribes to all saved places in the constructor. For each list the DAO emits, it publishes the
 * list and then starts one forecast request per place. Forecast results arrive on the main
 * scheduler, are kept per placeId in latestWeather and are republished as that map's values. Every
 * subscription goes into the base class's disposables, so clearing the view model stops pending
 * requests.
 */
package com.zenranex.weather.ui.home.place;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.zenranex.weather.base.viewmodel.BaseViewModel;
import com.zenranex.weather.core.repository.WeatherRepository;
import com.zenranex.weather.data.db.dao.SavedPlaceDao;
import com.zenranex.weather.data.model.SavedPlace;
import com.zenranex.weather.data.model.event.WeatherEvent;
import com.zenranex.weather.extensions.RxSchedulers;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * The saved places, again after each change, and the current weather of each place.
 */
public final class PlaceViewModel extends BaseViewModel {
    private final RxSchedulers rxSchedulers;
    private final WeatherRepository weatherRepository;
    private final MutableLiveData<List<SavedPlace>> places = new MutableLiveData<>();
    /**
     * Keyed by placeId: a newer forecast for a place replaces the older one, and places later
     * removed are not dropped.
     */
    private final Map<String, WeatherEvent> latestWeather = new HashMap<>();
    private final MutableLiveData<Collection<WeatherEvent>> weather = new MutableLiveData<>();

    public final MutableLiveData<List<SavedPlace>> getPlaces() {
        return this.places;
    }

    public final MutableLiveData<Collection<WeatherEvent>> getWeather() {
        return this.weather;
    }

    public PlaceViewModel(RxSchedulers rxSchedulers, WeatherRepository weatherRepository, SavedPlaceDao savedPlaceDao) {
        Intrinsics.checkNotNullParameter(rxSchedulers, "rxSchedulers");
        Intrinsics.checkNotNullParameter(weatherRepository, "weatherRepository");
        Intrinsics.checkNotNullParameter(savedPlaceDao, "savedPlaceDao");
        this.rxSchedulers = rxSchedulers;
        this.weatherRepository = weatherRepository;
        // DAO work runs on the database scheduler and results arrive on main, so setValue is
        // called on the main thread as LiveData requires.
        this.getDisposables().add(savedPlaceDao.getAllPlaces().subscribeOn(rxSchedulers.getDatabase()).observeOn(rxSchedulers.getMain()).subscribe(list -> {
            this.places.setValue(list);
            for (SavedPlace place : list) {
                // Every emission refetches every place, so one change to the list reloads all
                // forecasts.
                this.loadWeather(place);
            }
        }, throwable -> Timber.e(throwable, throwable.getMessage())));
    }

    private void loadWeather(SavedPlace place) {
        LatLng latLng = place.getLatLng();
        this.getDisposables().add(this.weatherRepository.getForecast(latLng.latitude + "," + latLng.longitude).subscribeOn(this.rxSchedulers.getNetwork()).observeOn(this.rxSchedulers.getMain()).subscribe(
                forecast -> {
                    this.latestWeather.put(place.getPlaceId(), new WeatherEvent(place.getPlaceId(), forecast.getCurrently()));
                    // Publishes the map's live values view rather than a copy, so observers
                    // receive the same collection object each time.
                    this.weather.setValue(this.latestWeather.values());
                },
                throwable -> Timber.e(throwable, throwable.getMessage())));
    }
}
