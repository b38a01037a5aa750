/*
 * LiveData observer that passes only non-null values on to a callback.
 */
package com.zenranex.weather.extensions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class NonNullObserver<T> implements Observer<T> {
    final Function1 observer;

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            // The callback result is discarded. Null values end here without a call.
            this.observer.invoke(t);
        }
    }

    NonNullObserver(Function1 observer) {
        this.observer = observer;
    }
}
