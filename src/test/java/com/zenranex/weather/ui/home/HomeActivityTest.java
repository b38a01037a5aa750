/*
 * Seeds two saved places into the database, opens HomeActivity and checks that the places list
 * shows each place's name, address and temperature. The check runs on first launch and again after
 * the activity is recreated. The expected temperatures are fetched through WeatherApi for the same
 * coordinates, with the DARK_SKY class rule in effect for the whole class.
 */
package com.zenranex.weather.ui.home;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import com.zenranex.weather.Device;
import com.zenranex.weather.R;
import com.zenranex.weather.data.db.WeatherAppDb;
import com.zenranex.weather.data.model.SavedPlace;
import com.zenranex.weather.data.retrofit.RetrofitClient;
import com.zenranex.weather.data.retrofit.WeatherApi;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @ClassRule
    public static final Device.DarkSky DARK_SKY = new Device.DarkSky();

    /**
     * Asks the API directly for the current temperature at a latitude,longitude string; this is
     * the value the list should show for that place.
     */
    private static double standInTemperature(String latLong) {
        return RetrofitClient.INSTANCE.createService(WeatherApi.class)
                .getForecast("key", latLong).blockingFirst().body().getCurrently().getTemperature();
    }

    @Test
    public void listsSavedPlacesWithTheirTemperatures() {
        WeatherAppDb db = WeatherAppDb.Companion.create(Device.app());
        // Both inserts are chained with andThen and run on the io scheduler, since Room refuses
        // the main thread. The database is closed before the activity starts.
        db.getSavedPlaceDao().insert(new SavedPlace("paris", "Paris", "France", new LatLng(48.8566, 2.3522)))
                .andThen(db.getSavedPlaceDao().insert(new SavedPlace("quito", "Quito", "Ecuador", new LatLng(-0.18, -78.47))))
                .subscribeOn(Schedulers.io()).blockingAwait();
        db.close();

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertRows(controller.get());
        // A rotation rebuilds the screen from the same view model; every temperature stays.
        assertRows(controller.recreate().get());
    }

    private static void assertRows(HomeActivity activity) {
        // Waits for six texts under the list, three for each place: name, address and temperature
        // at indexes 0 to 2 and 3 to 5.
        Device.idleUntil(() -> Device.texts(activity.findViewById(R.id.placesList)).size() == 6);
        List<String> rows = Device.texts(activity.findViewById(R.id.placesList));
        assertEquals(List.of("Paris", "France", "Quito", "Ecuador"), List.of(rows.get(0), rows.get(1), rows.get(3), rows.get(4)));
        // The trailing ' °C' is stripped before parsing, and the value is compared within 0.1
        // rather than exactly.
        assertEquals(standInTemperature("48.8566,2.3522"), Double.parseDouble(rows.get(2).replace(" °C", "")), 0.1);
        assertEquals(standInTemperature("-0.18,-78.47"), Double.parseDouble(rows.get(5).replace(" °C", "")), 0.1);
    }
}
