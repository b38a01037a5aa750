/*
 * Robolectric test that stages device state from system properties, then launches the app's
 * launcher activity and follows every activity it starts. Permission, last fix and geocoder area
 * are set through Device before anything starts. Saved places are inserted synchronously so the
 * first screen already finds them. Afterwards it prints the stored location row.
 */
package com.zenranex.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.zenranex.weather.data.db.WeatherAppDb;
import com.zenranex.weather.data.model.SavedPlace;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way Robolectric hosts it and plays the phone around it: the options say
 * whether location is granted (launch.permission=granted), the last known fix (launch.location=
 * "lat,long"), the geocoder's area (launch.area) and saved places already in the store
 * (launch.places="id|name|address|lat,long;..."). The forecasts come from the Dark Sky stand-in.
 * It prints the texts on each screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * A class rule, so the server starts once before the test and stops after the class.
     */
    @ClassRule
    public static final Device.DarkSky DARK_SKY = new Device.DarkSky();

    @Test
    public void launch() throws Exception {
        // Any value other than "granted", or none, leaves the permission ungranted.
        if ("granted".equals(System.getProperty("launch.permission"))) {
            Device.grantLocation();
        }
        String location = System.getProperty("launch.location", "");
        if (!location.isEmpty()) {
            // Expects "lat,long": "52.5,13.4" gives latitude 52.5 and longitude 13.4. A value
            // without a comma throws ArrayIndexOutOfBoundsException.
            String[] latLong = location.split(",");
            Device.lastKnownLocation(Device.location(Double.parseDouble(latLong[0]), Double.parseDouble(latLong[1])));
        }
        // A missing property passes null, which leaves the geocoder with no address.
        Device.geocoderArea(System.getProperty("launch.area"));
        WeatherAppDb db = WeatherAppDb.Companion.create(Device.app());
        // An empty property splits into one empty string, which the isEmpty check skips; empty
        // pieces between semicolons are skipped the same way.
        for (String place : System.getProperty("launch.places", "").split(";")) {
            if (!place.isEmpty()) {
                // The pipe is escaped because split takes a regex, for example "p1|Home|Main
                // St|1.0,2.0".
                String[] fields = place.split("\\|");
                String[] latLng = fields[3].split(",");
                db.getSavedPlaceDao().insert(new SavedPlace(fields[0], fields[1], fields[2],
                        new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]))))
                        .subscribeOn(Schedulers.io()).blockingAwait();
            }
        }

        Intent intent = Device.app().getPackageManager().getLaunchIntentForPackage(Device.app().getPackageName());
        Activity screen = show(intent);
        Intent next;
        // Each activity a screen starts is shown in turn, and the last one shown is the subject of
        // the screenshot.
        while ((next = shadowOf(Device.app()).getNextStartedActivity()) != null) {
            screen = show(next);
        }
        // Runs after all screens have worked and prints one line for each row the query emits.
        db.getLocationDao().findLocation().subscribeOn(Schedulers.io()).toObservable().blockingSubscribe(
                row -> System.out.println("Stored location: " + row.getName() + " (" + row.getLatLong() + ")"));
        db.close();
        screenshot(screen.getWindow().getDecorView(), new File("target/screenshot.png"));
    }

    /** Starts the intent's activity, lets it work for two seconds and prints what it shows. */
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The class is taken from the intent's component, so the intent must be explicit.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Waits by wall clock: the main looper is idled for two seconds while background
        // schedulers work on their own threads.
        long until = System.currentTimeMillis() + 2000;
        Device.idleUntil(() -> System.currentTimeMillis() > until);
        System.out.println("Screen: " + type.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String text : Device.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        return activity;
    }

    private static void screenshot(View view, File file) throws Exception {
        // createBitmap needs a positive width and height, so the view must have been laid out. The
        // target directory must already exist for the stream to open.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
