package com.zenranex.weather.extensions;

import androidx.lifecycle.Observer;

/**
 * Wraps a callback so that null values sent by LiveData never reach it.
 */
final class NonNullObserver<T> implements Observer<T> {
    final g.c.a.b_2 observer;

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            this.observer.a(t);
        }
    }

    NonNullObserver(g.c.a.b_2 observer) {
        this.observer = observer;
    }
}
