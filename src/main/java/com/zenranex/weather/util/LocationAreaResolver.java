/*
 * Singleton that reverse-geocodes a location into an area name, asking the platform Geocoder for
 * at most one address. It returns "" for a handled geocoder error, for no result, and for an
 * address with neither locality nor admin area.
 */
package com.zenranex.weather.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Names the area of a location through the platform geocoder.
 */
public final class LocationAreaResolver {
    public static final LocationAreaResolver INSTANCE = new LocationAreaResolver();

    private LocationAreaResolver() {
    }

    /**
     * The first address's locality, else its admin area; "" when the geocoder finds none or fails.
     */
    public final String resolve(Context context, Location location) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(location, "location");
        List<Address> addresses;
        try {
            // Only IOException and IllegalArgumentException are caught, for example when the
            // service is unavailable or the coordinates are out of range. Any other exception
            // reaches the caller.
            addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e, e.getMessage());
            return "";
        }
        if (addresses == null || addresses.isEmpty()) {
            return "";
        }
        Address address = addresses.get(0);
        // Locality comes first. An address with only its admin area set returns that admin area.
        String area = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
        return area != null ? area : "";
    }
}
