/*
 * Drives SplashActivity through its location-permission paths. Without permission it shows a
 * rationale, and a refusal or an empty grant adds a snackbar. A result for another request code is
 * ignored. A grant either uses the last known fix or requests GPS updates until one arrives. On
 * success the activity stores one CurrentLocation row, starts HomeActivity and finishes, and a
 * later start updates that same row; storedLocations opens a separate database each time to read
 * the rows back.
 */
package com.zenranex.weather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenranex.weather.Device;
import com.zenranex.weather.R;
import com.zenranex.weather.data.db.WeatherAppDb;
import com.zenranex.weather.data.model.CurrentLocation;
import com.zenranex.weather.ui.home.HomeActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * This is the one permission the splash screen asks for, in the array form that
     * onRequestPermissionsResult takes.
     */
    private static final String[] FINE_LOCATION = {"android.permission.ACCESS_FINE_LOCATION"};

    /** Creates the launcher activity and lets its stored location load before it starts. */
    private static SplashActivity launch(ActivityController<SplashActivity> controller) {
        SplashActivity activity = controller.create().get();
        SplashViewModel viewModel = SplashActivity.getViewModel(activity);
        // The wait sits between create() and start(), so whatever the activity does on start
        // already has the current-location value.
        Device.idleUntil(() -> SplashViewModel.getCurrentLocation(viewModel).getValue() != null);
        controller.start().resume().visible();
        return activity;
    }

    private static SplashActivity launch() {
        return launch(Robolectric.buildActivity(SplashActivity.class));
    }

    private static List<CurrentLocation> storedLocations() {
        WeatherAppDb db = WeatherAppDb.Companion.create(Device.app());
        try {
            // findLocation is a Maybe. toObservable().toList() turns it into a list of zero or one
            // row, so an empty table gives an empty list rather than null.
            return db.getLocationDao().findLocation().subscribeOn(Schedulers.io()).toObservable().toList().blockingGet();
        } finally {
            // Closing in finally releases this extra database whether or not the read throws.
            db.close();
        }
    }

    private static void assertRationaleShown(SplashActivity activity) {
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rationalView).getVisibility());
        // isShown is true only if every ancestor is visible too, which is a stronger check than
        // the rationale view's own visibility.
        assertTrue(activity.findViewById(R.id.btnRequestPerms).isShown());
    }

    private static boolean snackbarShown(SplashActivity activity) {
        // Searching the whole decor view finds the snackbar text wherever it is attached in the
        // window.
        return Device.texts(activity.getWindow().getDecorView())
                .contains(activity.getString(R.string.permissions_not_granted));
    }

    private static void assertOpensHome(SplashActivity activity) {
        // The activity only finishes after starting the next screen. getNextStartedActivity then
        // returns the intent started through the application.
        Device.idleUntil(activity::isFinishing);
        Intent next = shadowOf(Device.app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutPermissionShowsRationale() {
        assertRationaleShown(launch());
    }

    @Test
    public void refusedPermissionKeepsRationaleAndTellsWhy() {
        SplashActivity activity = launch();
        activity.findViewById(R.id.btnRequestPerms).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The button asks for FINE_LOCATION under request code 23. Later results must carry that
        // code to be acted on, as the code 42 test shows.
        assertEquals(23, request.requestCode);
        assertEquals(List.of(FINE_LOCATION), List.of(request.requestedPermissions));

        // -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(23, FINE_LOCATION, new int[]{-1});
        Device.idleUntil(() -> snackbarShown(activity));
        assertRationaleShown(activity);
    }

    @Test
    public void emptyGrantCountsAsRefusal() {
        SplashActivity activity = launch();
        // An empty grantResults array leads to the same snackbar and rationale as an explicit
        // denial.
        activity.onRequestPermissionsResult(23, FINE_LOCATION, new int[0]);
        Device.idleUntil(() -> snackbarShown(activity));
        assertRationaleShown(activity);
    }

    @Test
    public void resultOfAnotherRequestIsIgnored() {
        // A last fix is available and the result below says granted (0), so only the request code
        // 42 keeps the activity from acting.
        Device.lastKnownLocation(Device.location(59.91, 10.75));
        SplashActivity activity = launch();
        activity.onRequestPermissionsResult(42, FINE_LOCATION, new int[]{0});
        Device.idleUntil(() -> true);
        // A null fused client shows that the granted result never reached the location lookup.
        assertNull(SplashActivity.getFusedLocationClient(activity));
        assertFalse(snackbarShown(activity));
        assertRationaleShown(activity);
    }

    @Test
    public void grantedWithLastLocationStoresAreaAndOpensHome() {
        // Permission is granted before launch, so no permission result is delivered and launching
        // alone must lead to HomeActivity.
        Device.grantLocation();
        Device.geocoderArea("Oslo");
        Device.lastKnownLocation(Device.location(59.91, 10.75));
        assertOpensHome(launch());
        List<CurrentLocation> stored = storedLocations();
        assertEquals(1, stored.size());
        assertEquals("Oslo", stored.get(0).getName());
        // The geocoder's area becomes the name, and latLong is latitude and longitude joined by a
        // comma.
        assertEquals("59.91,10.75", stored.get(0).getLatLong());

        // The next start updates that row rather than adding one.
        Device.geocoderArea("Bergen");
        Device.lastKnownLocation(Device.location(60.39, 5.32));
        assertOpensHome(launch());
        List<CurrentLocation> updated = storedLocations();
        assertEquals(1, updated.size());
        assertEquals(stored.get(0).getId(), updated.get(0).getId());
        assertEquals("Bergen", updated.get(0).getName());
        assertEquals("60.39,5.32", updated.get(0).getLatLong());
    }

    @Test
    public void grantAfterAskingWithoutLastLocationWaitsForAFix() {
        // With a null area from the geocoder, the stored name ends up as an empty string, as
        // checked below.
        Device.geocoderArea(null);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        SplashActivity activity = launch(controller);
        Device.grantLocation();
        // Permission is granted only after launch, so the result with code 23 and 0
        // (PERMISSION_GRANTED) is what starts the lookup.
        activity.onRequestPermissionsResult(23, FINE_LOCATION, new int[]{0});
        Device.idleUntil(() -> !shadowOf(Device.locationManager()).getLocationRequests("gps").isEmpty());
        // With no last known fix, the activity asks for GPS updates at a 30000 ms interval instead
        // of finishing at once.
        assertEquals(30000L, shadowOf(Device.locationManager()).getLocationRequests("gps").get(0).getIntervalMillis());

        // The simulated fix goes to the registered listener, and that fix alone leads to the
        // stored row and HomeActivity.
        shadowOf(Device.locationManager()).simulateLocation(Device.location(-33.87, 151.21));
        assertOpensHome(activity);
        List<CurrentLocation> stored = storedLocations();
        assertEquals(1, stored.size());
        assertEquals("", stored.get(0).getName());
        assertEquals("-33.87,151.21", stored.get(0).getLatLong());

        // Pausing and stopping must remove the update listener, leaving none registered.
        controller.pause().stop();
        assertTrue(shadowOf(Device.locationManager()).getLocationUpdateListeners().isEmpty());
    }
}
