/*
 * Mutable holder for a named location and its coordinate text. name and latLong are checked
 * non-null in the constructor and in both setters, so neither can become null, while the id is a
 * plain long.
 */
package com.zenranex.weather.data.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The `location` row: the area's name and its "lat,long". The id stays 0 until the row is stored.
 */
public final class CurrentLocation {
    private long id;
    private String name;
    private String latLong;

    public CurrentLocation(String name, String latLong) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(latLong, "latLong");
        this.name = name;
        this.latLong = latLong;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // A null throws before the field is assigned, so name keeps its old value.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getLatLong() {
        return this.latLong;
    }

    public final void setLatLong(String latLong) {
        // Same rule as setName: the check runs before assignment.
        Intrinsics.checkNotNullParameter(latLong, "<set-?>");
        this.latLong = latLong;
    }
}
