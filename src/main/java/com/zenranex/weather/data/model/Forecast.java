package com.zenranex.weather.data.model;

/**
 * A Dark Sky forecast reply, as Gson reads it.
 */
public final class Forecast {
    private String timezone;
    /**
     * Null when the reply has no currently block.
     */
    private Entry currently;

    public final String getTimezone() {
        return this.timezone;
    }

    public final Entry getCurrently() {
        return this.currently;
    }
}
