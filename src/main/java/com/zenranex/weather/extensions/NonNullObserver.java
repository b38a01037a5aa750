package com.zenranex.weather.extensions;

import androidx.lifecycle.t;

/**
 * Wraps a callback so that null values sent by LiveData never reach it.
 */
final class NonNullObserver<T> implements t<T> {
    final g.c.a.b_2 observer;

    @Override
    public final void a(T t) {
        if (t != null) {
            this.observer.a(t);
        }
    }

    NonNullObserver(g.c.a.b_2 observer) {
        this.observer = observer;
    }
}
