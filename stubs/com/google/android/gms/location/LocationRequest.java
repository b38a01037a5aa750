// Stand-in for Google Play services location's LocationRequest: the settings the splash screen sets.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private int priority;

    public LocationRequest setInterval(long millis) {
        // A negative interval passes here; the real class rejects it.
        this.interval = millis;
        return this;
    }

    /** LocationManager takes no fastest interval, so this one is not handed on. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    long getInterval() {
        return this.interval;
    }

    /** High accuracy is the GPS provider, anything else the network provider. */
    String getProvider() {
        return this.priority == PRIORITY_HIGH_ACCURACY ? "gps" : "network";
    }
}
