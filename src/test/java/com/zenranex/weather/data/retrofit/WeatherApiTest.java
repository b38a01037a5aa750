package com.zenranex.weather.data.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenranex.weather.Device;
import com.zenranex.weather.core.repository.WeatherRepository;
import com.zenranex.weather.data.model.Entry;
import com.zenranex.weather.data.model.Forecast;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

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

    private static Entry at(String latLongTime) {
        Response<Forecast> response = api.getTimeForecast("key", latLongTime).blockingFirst();
        assertTrue(response.isSuccessful());
        return response.body().getCurrently();
    }

    @Test
    public void forecastsForThePlaceAndTime() {
        Forecast now = api.getForecast("key", "59.91,10.75").blockingFirst().body();
        assertEquals("Etc/GMT-1", now.getTimezone());
        assertTrue(Math.abs(now.getCurrently().getTime() - System.currentTimeMillis() / 1000) < 60);

        Forecast then = api.getTimeForecast("key", "40.71,-74.0," + TIME).blockingFirst().body();
        assertEquals("Etc/GMT+5", then.getTimezone());
        assertEquals(TIME, then.getCurrently().getTime());
        assertFalse(then.getCurrently().getSummary().isEmpty());
    }

    @Test
    public void temperatureFollowsLatitudeAndTimeOfDay() {
        assertTrue(at("0,0," + TIME).getTemperature() > at("60,0," + TIME).getTemperature());
        // 15:00 against 03:00 at Greenwich on the same day.
        assertTrue(at("50,0,1591023600").getTemperature() > at("50,0,1590980400").getTemperature());
        Entry polar = at("-89,0,1590980400");
        assertTrue(polar.getTemperature() < 0);
        assertEquals("snow", polar.getIcon());
        assertEquals("clear-day", at("0,0,1591023600").getIcon());
    }

    @Test
    public void errorsAreUnsuccessfulResponses() {
        assertEquals(403, api.getForecast("", "59.91,10.75").blockingFirst().code());
        assertEquals(400, api.getForecast("key", "north,east").blockingFirst().code());
        assertEquals(400, api.getForecast("key", "91,0").blockingFirst().code());
        assertEquals(400, api.getTimeForecast("key", "1,2,noon").blockingFirst().code());
        new WeatherRepository(api, "").getForecast("1,2").test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(HttpException.class);
    }
}
