package com.zenranex.weather.data.model;

/**
 * One data point of a Dark Sky reply: time in Unix seconds, temperature in °C (units=si).
 */
public final class Entry {
    /**
     * Unix seconds, not milliseconds: multiply by 1000 for a Java date.
     */
    private long time;
    private String summary;
    private String icon;
    /**
     * PlaceAdapter shows it to one decimal: 21.46 becomes "21.5 °C".
     */
    private double temperature;

    public final long getTime() {
        return this.time;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final double getTemperature() {
        return this.temperature;
    }
}
