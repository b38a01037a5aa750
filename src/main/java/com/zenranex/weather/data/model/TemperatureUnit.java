package com.zenranex.weather.data.model;

import g.a.r;
import g.c.b.g_2;
import g.c.b.j_2;
import g.d.e_2;

import java.util.LinkedHashMap;
import java.util.Map;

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

    private static final Map<String, TemperatureUnit> map;

    static {
        // Builds a lookup from each unit's string value to the unit, keeping the declared order.
        TemperatureUnit[] values = values();
        // The capacity has a floor of 16, so a two-entry enum still gets a map of at least 16.
        int capacity = e_2.a(r.a(values.length), 16);
        LinkedHashMap destination = new LinkedHashMap(capacity);
        for (TemperatureUnit element : values) {
            destination.put(element.value, element);
        }
        map = destination;
    }

    public static final class Companion {
        public final TemperatureUnit fromValue(String value) {
            j_2.b(value, "value");
            // Returns null for any string that matches no unit; the match is case-sensitive, so
            // "Celsius" gives null.
            return map.get(value);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(g_2 $constructor_marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
