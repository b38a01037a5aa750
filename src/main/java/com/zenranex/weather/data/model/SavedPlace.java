/*
 * Immutable value holding a saved place's id, name, address and coordinates. All four are checked
 * non-null at construction and there are no setters, so the getters never return null. equals is
 * not overridden, so two SavedPlace objects with the same fields are still different objects.
 */
package com.zenranex.weather.data.model;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

/**
 * The `places` row: a place the user saved, keyed by placeId.
 */
public final class SavedPlace {
    private final String placeId;
    private final String name;
    private final String address;
    private final LatLng latLng;

    public SavedPlace(String placeId, String name, String address, LatLng latLng) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        this.placeId = placeId;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }
}
