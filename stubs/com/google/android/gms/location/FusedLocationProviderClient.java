// Stand-in for Google Play services location's FusedLocationProviderClient: hands on to
// android.location.LocationManager's GPS provider, which Robolectric plays as the device.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The provider's last fix, or null when it has none. */
    public Task<Location> getLastLocation() {
        // Reads only the GPS provider's last fix and returns an already completed task, unlike
        // Play services, whose client gives a fused fix from any source through a task that
        // completes later.
        return Tasks.forResult(this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(
                LocationResult.create(Collections.singletonList(location)));
        this.listeners.put(callback, listener);
        this.locationManager.requestLocationUpdates(
                request.getProvider(), request.getInterval(), 0f, listener, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = this.listeners.remove(callback);
        if (listener != null) {
            this.locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
