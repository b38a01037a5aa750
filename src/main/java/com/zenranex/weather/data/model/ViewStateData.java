package com.zenranex.weather.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A view state with an optional value and message; the callers leave both at their defaults.
 */
public final class ViewStateData {
    private final ViewState state;
    private final Object data;
    private final String message;

    public ViewStateData(ViewState state, Object data, String message) {
        // Only state must be non-null; data and message may be null.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.data = data;
        this.message = message;
    }

    // Bit 2 leaves out data and bit 4 leaves out message; both default to null.
    public /* synthetic */ ViewStateData(ViewState state, Object data, String message, int mask, DefaultConstructorMarker marker) {
        // e.g. mask 6 drops both: the call acts like ViewStateData(state, null, null); mask 0
        // keeps both arguments.
        this(state, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : message);
    }

    public final ViewState getState() {
        return this.state;
    }
}
