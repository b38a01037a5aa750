package com.zenranex.weather.core.repository;

import com.zenranex.weather.data.model.Forecast;
import com.zenranex.weather.data.retrofit.WeatherApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * Forecasts from the weather API with the app's key.
 */
public final class WeatherRepository {
    private final WeatherApi weatherApi;
    private final String apiKey;

    public WeatherRepository(WeatherApi weatherApi, String apiKey) {
        Intrinsics.checkNotNullParameter(weatherApi, "weatherApi");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.weatherApi = weatherApi;
        this.apiKey = apiKey;
    }

    /**
     * The forecast for a "lat,long"; a reply that is not 2xx becomes an HttpException.
     */
    public final Observable<Forecast> getForecast(String latLong) {
        Intrinsics.checkNotNullParameter(latLong, "latLong");
        // Key first, then coordinates, in the order WeatherApi.getForecast takes them.
        return this.weatherApi.getForecast(this.apiKey, latLong).map(response -> {
            if (!response.isSuccessful()) {
                // Thrown inside map, so subscribers receive it through onError rather than as a
                // crash.
                throw new HttpException(response);
            }
            // A 2xx reply without a body gives null here, which RxJava's map turns into a
            // NullPointerException error.
            return response.body();
        });
    }
}
