/*
 * Static helpers that set up what the app sees of the phone under Robolectric. They cover a local
 * Dark Sky server, a granted permission, a last GPS fix, the geocoder's answers, looper idling and
 * a text dump of views. Geocoder answers live in one static list shared by every Geocoder the app
 * makes. geocoderArea rewrites that list and the shadow's resetter clears it.
 */
package com.zenranex.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import darksky.DarkSkyServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** What the phone holds and does around the app, as Robolectric plays it. */
public final class Device {
    private Device() {
    }

    /** Runs the Dark Sky stand-in on a free loopback port around a test class, the app pointed at it. */
    public static final class DarkSky extends ExternalResource {
        private DarkSkyServer server;

        @Override
        protected void before() throws IOException {
            server = new DarkSkyServer(0);
            // A system property, so code in the same JVM can find the server without holding a
            // reference to it.
            System.setProperty("weather.api.url", server.url());
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantLocation() {
        // Only fine location is granted; other location permissions stay denied.
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    public static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Timestamped with the current time, like a fresh fix.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public static LocationManager locationManager() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void lastKnownLocation(Location location) {
        // Only the GPS provider gets this fix; other providers still report none.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The geocoder's answer for any location: one address in that locality, or none. */
    public static void geocoderArea(String locality) {
        // Clears first, so each call replaces the previous answer instead of adding to it.
        AreaGeocoder.addresses.clear();
        if (locality != null) {
            Address address = new Address(Locale.US);
            address.setLocality(locality);
            AreaGeocoder.addresses.add(address);
        }
    }

    /** The phone's geocoder for every Geocoder the app makes (robolectric.properties sets it). */
    @Implements(Geocoder.class)
    public static final class AreaGeocoder {
        static final List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns a fresh list of at most maxResults staged addresses, never null. For
            // example, maxResults 1 with one staged address yields that address, and with none
            // yields an empty list.
            return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
        }

        /**
         * Marked as the shadow's resetter, which empties the staged addresses.
         */
        @Resetter
        public static void reset() {
            addresses.clear();
        }
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void idleUntil(BooleanSupplier condition) {
        // Gives up after about ten seconds. The condition is tested before the deadline on each
        // pass, so a condition met just after the idle still returns.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the main-looper tasks due now; background results posted to main are picked up
            // on the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep lets background threads progress between idles instead of
                // spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // isShown requires this view and its ancestors to be visible, and empty texts are skipped.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first, with a parent's own text before its children's, which gives layout
                // order.
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
