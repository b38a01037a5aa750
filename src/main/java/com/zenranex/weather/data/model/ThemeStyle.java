/*
 * Maps each theme choice to its lowercase text value and back, the same way as the temperature
 * unit enum. A static block builds a value-to-constant map once, at class load.
 * Companion.fromValue looks up an exact, case-sensitive match. "dark" yields DARK_MODE; "Dark", an
 * empty string or any unknown value yields null, so callers must handle a missing theme.
 */
package com.zenranex.weather.data.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public enum ThemeStyle {
    LIGHT_MODE("light"),
    DARK_MODE("dark"),
    DEFAULT_MODE("default");

    private final String value;

    ThemeStyle(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    private static final Map<String, ThemeStyle> map;

    static {
        ThemeStyle[] values = values();
        // Capacity is at least 16, which is ample for the three constants.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
        LinkedHashMap destination = new LinkedHashMap(capacity);
        for (ThemeStyle element : values) {
            destination.put(element.value, element);
        }
        map = destination;
    }

    public static final class Companion {
        public final ThemeStyle fromValue(String value) {
            // A null argument throws here. Only a non-null miss returns null.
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
