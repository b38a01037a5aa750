/*
 * Contract for stored user preferences: getters and setters for theme, temperature unit and a long
 * refresh interval, plus a first-launch query and a reset.
 */
package com.zenranex.weather.settings;

import com.zenranex.weather.data.model.TemperatureUnit;
import com.zenranex.weather.data.model.ThemeStyle;

public interface AppSettings {
    boolean isFirstLaunch();

    ThemeStyle getThemeStyle();

    void setThemeStyle(ThemeStyle themeStyle);

    TemperatureUnit getTemperatureUnit();

    void setTemperatureUnit(TemperatureUnit unit);

    long getRefreshInterval();

    void setRefreshInterval(long interval);

    void reset();
}
