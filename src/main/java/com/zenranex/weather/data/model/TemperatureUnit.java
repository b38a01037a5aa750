/*
 * Maps each temperature unit to its lowercase text value and back. The static block fills a lookup
 * map from value to constant once, when the class loads. Companion.fromValue then does an exact,
 * case-sensitive lookup in that map. For example, "celsius" gives CELSIUS, while "Celsius" or any
 * unknown text gives null.
 */
package com.zenranex.weather.data.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public enum TemperatureUnit {
    CELSIUS("celsius"),
    FAHRENHEIT("fahrenheit");

    private final String value;

    TemperatureUnit(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Keyed by each constant's value. It is written only in the static block, so lookups after
     * class load read a fixed map.
     */
    private static final Map<String, TemperatureUnit> map;

    static {
        TemperatureUnit[] values = values();
        // The capacity never drops below 16. With two constants the map never needs to resize.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
        LinkedHashMap destination = new LinkedHashMap(capacity);
        for (TemperatureUnit element : values) {
            destination.put(element.value, element);
        }
        map = destination;
    }

    public static final class Companion {
        public final TemperatureUnit fromValue(String value) {
            // Throws on a null argument before the lookup runs, so a null input never reaches the
            // map.
            Intrinsics.checkNotNullParameter(value, "value");
            return map.get(value);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
