/*
 * Wires the app's dependencies by hand at startup and serves them to activities through one
 * injector. onCreate builds the database, schedulers and weather repository, registers a provider
 * per view model class in a map, wraps that map in one ViewModelFactory and makes a members
 * injector per activity type. androidInjector returns a lambda that dispatches on the instance's
 * type. It relies on onCreate having run first, because the injector fields are null until then.
 */
package com.zenranex.weather;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.zenranex.weather.core.factory.ViewModelFactory;
import com.zenranex.weather.core.repository.WeatherRepository;
import com.zenranex.weather.data.db.WeatherAppDb;
import com.zenranex.weather.data.retrofit.RetrofitClient;
import com.zenranex.weather.data.retrofit.WeatherApi;
import com.zenranex.weather.extensions.RxSchedulers;
import com.zenranex.weather.ui.home.HomeActivity;
import com.zenranex.weather.ui.home.HomeActivityMembersInjector;
import com.zenranex.weather.ui.home.place.PlaceViewModel;
import com.zenranex.weather.ui.home.place.PlaceViewModelFactory;
import com.zenranex.weather.ui.splash.SplashActivity;
import com.zenranex.weather.ui.splash.SplashActivityMembersInjector;
import com.zenranex.weather.ui.splash.SplashViewModel;
import com.zenranex.weather.ui.splash.SplashViewModelFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import timber.log.Timber;

/**
 * Builds the object graph once and injects the activities from it.
 */
public final class WeatherApplication extends Application implements HasAndroidInjector {
    /**
     * Set only in onCreate; calling the injector earlier hits a null field.
     */
    private MembersInjector<SplashActivity> splashActivityInjector;
    private MembersInjector<HomeActivity> homeActivityInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        WeatherAppDb database = WeatherAppDb.Companion.create(this);
        RxSchedulers rxSchedulers = new RxSchedulers();
        // The key comes from the dark_sky_key string resource, and the repository sends it with
        // every forecast request.
        WeatherRepository weatherRepository = new WeatherRepository(
                RetrofitClient.INSTANCE.createService(WeatherApi.class), getString(R.string.dark_sky_key));
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators = new HashMap<>();
        // The lambdas return the single schedulers and repository objects, so every view model
        // shares them; the DAOs are fetched from the database on each get.
        creators.put(SplashViewModel.class, SplashViewModelFactory.create(database::getLocationDao, () -> rxSchedulers));
        creators.put(PlaceViewModel.class, PlaceViewModelFactory.create(
                () -> rxSchedulers, () -> weatherRepository, database::getSavedPlaceDao));
        // A class missing from this map makes the factory throw IllegalArgumentException when a
        // screen asks for it.
        ViewModelFactory viewModelFactory = new ViewModelFactory(creators);
        // Both providers return the same factory object, so the two activities share one factory.
        this.splashActivityInjector = SplashActivityMembersInjector.create(() -> viewModelFactory);
        this.homeActivityInjector = HomeActivityMembersInjector.create(() -> viewModelFactory);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return instance -> {
            if (instance instanceof SplashActivity) {
                this.splashActivityInjector.injectMembers((SplashActivity) instance);
            } else if (instance instanceof HomeActivity) {
                this.homeActivityInjector.injectMembers((HomeActivity) instance);
            } else {
                // Any other type fails here at once instead of being left with null fields.
                throw new IllegalArgumentException("No injector for " + instance.getClass());
            }
        };
    }
}
