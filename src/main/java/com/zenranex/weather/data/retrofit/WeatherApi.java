/*
 * Declares the forecast endpoints. The key and location text are placed into the URL path. Alerts,
 * flags and minutely data are excluded, and units are SI.
 */
package com.zenranex.weather.data.retrofit;

import com.zenranex.weather.data.model.Forecast;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Interface with Dark Sky API
 */
public interface WeatherApi {


    /**
     * Each call yields a Response wrapper, so HTTP error statuses arrive as values to inspect
     * rather than as stream errors.
     */
    @GET("forecast/{key}/{latLong}?exclude=alerts,flags,minutely&units=si")
    Observable<Response<Forecast>> getForecast(@Path("key") String key, @Path("latLong") String latLong);

    @GET("forecast/{key}/{latLongTime}?exclude=alerts,flags,minutely&units=si")
    Observable<Response<Forecast>> getTimeForecast(@Path("key") String key, @Path("latLongTime") String latLongTime);

}
