/*
 * Converts a LatLng to comma-joined text and back, passing null through both ways.
 */
package com.zenranex.weather.data.db;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stores a LatLng as "lat,lng" text and reads it back.
 */
public final class LatLngConverter {
    public final String fromLatLng(LatLng latLng) {
        return latLng == null ? null : latLng.latitude + "," + latLng.longitude;
    }

    public final LatLng toLatLng(String value) {
        if (value == null) {
            return null;
        }
        int comma = value.indexOf(',');
        // Splits at the first comma: for example "1.5,-2.25" gives LatLng(1.5, -2.25). Text with
        // no comma makes indexOf return -1, and substring then throws.
        return new LatLng(Double.parseDouble(value.substring(0, comma)), Double.parseDouble(value.substring(comma + 1)));
    }
}
