package com.zenranex.weather.data.model;

/**
 * Date and Time formats
 */
public enum DateFormat {
    /**
     * Day format
     */
    DAY("EEEE, dd MMM"),
    /**
     * Time format (01:30 AM)
     */
    TIME("hh:mm a"),
    /**
     * Time format (14:30)
     */
    TIME_SHORT("HH:mm");

    /**
     * Holds a date pattern string, so it only means anything once it is handed to a date
     * formatter.
     */
    private final String value;

    private DateFormat(String value) {
        this.value = value;
    }

    /**
     * @return format value
     */
    public final String getValue() {
        return value;
    }
}
