/*
 * Maps each ThemeStyle ordinal to a case number from 1 to 3 so a switch can branch on an int.
 * Because it is filled by ordinal at load time, reordering the constants does not break it.
 */
package com.zenranex.weather.util;

import com.zenranex.weather.data.model.ThemeStyle;

public final class ThemeStyleSwitchMap {
    public static final int[] $SwitchMap$com$zenranex$weather$data$model$ThemeStyle = new int[ThemeStyle.values().length];

    static {
        $SwitchMap$com$zenranex$weather$data$model$ThemeStyle[ThemeStyle.LIGHT_MODE.ordinal()] = 1;
        $SwitchMap$com$zenranex$weather$data$model$ThemeStyle[ThemeStyle.DARK_MODE.ordinal()] = 2;
        $SwitchMap$com$zenranex$weather$data$model$ThemeStyle[ThemeStyle.DEFAULT_MODE.ordinal()] = 3;
    }
}
