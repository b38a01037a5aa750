/*
 * Calls WeatherApi through the service RetrofitClient builds, with the DARK_SKY class rule in
 * effect. One test checks a current forecast and a forecast at a fixed time. The other checks that
 * an empty key comes back as a 403 response from the API and as an HttpException from
 * WeatherRepository.
 */
package com.zenranex.weather.data.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenranex.weather.Device;
import com.zenranex.weather.core.repository.WeatherRepository;
import com.zenranex.weather.data.model.Forecast;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import retrofit2.HttpException;

public class WeatherApiTest {
    // 2020-06-01T12:34:00Z
    private static final long TIME = 1591014840L;

    @ClassRule
    public static final Device.DarkSky DARK_SKY = new Device.DarkSky();
    private static WeatherApi api;

    @BeforeClass
    public static void createService() {
        api = RetrofitClient.INSTANCE.createService(WeatherApi.class);
    }

    @Test
    public void forecastsForThePlaceAndTime() {
        Forecast now = api.getForecast("key", "59.91,10.75").blockingFirst().body();
        assertEquals("Etc/GMT-1", now.getTimezone());
        // currently.time is in epoch seconds, so it is compared with the clock divided by 1000,
        // allowing under a minute of difference.
        assertTrue(Math.abs(now.getCurrently().getTime() - System.currentTimeMillis() / 1000) < 60);

        // The time form of the request adds the epoch seconds as a third comma-separated field
        // after latitude and longitude.
        Forecast then = api.getTimeForecast("key", "40.71,-74.0," + TIME).blockingFirst().body();
        assertEquals("Etc/GMT+5", then.getTimezone());
        assertEquals(TIME, then.getCurrently().getTime());
        assertFalse(then.getCurrently().getSummary().isEmpty());
    }

    @Test
    public void errorsAreUnsuccessfulResponses() {
        // The API reports the rejected key as a response with code 403 rather than an error in the
        // stream. WeatherRepository, built with the same empty key, turns it into an
        // HttpException.
        assertEquals(403, api.getForecast("", "59.91,10.75").blockingFirst().code());
        new WeatherRepository(api, "").getForecast("1,2").test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(HttpException.class);
    }
}
