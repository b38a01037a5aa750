/*
 * Screen load states, each paired with a fixed integer code from 1 to 3.
 */
package com.zenranex.weather.data.model;

public enum ViewState {
    LOADING(1),
    SUCCESS(2),
    ERROR(3);

    private final int value;

    ViewState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
