package com.zenranex.weather.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import g.c.b.j_2;

public final class LiveDataExtensionsKt {
    /**
     * Binds the observer to the owner's lifecycle, and nulls are dropped before the callback runs.
     */
    public static final <T> void observeNonNull(LiveData<T> liveData, LifecycleOwner owner, g.c.a.b_2<? super T, g.f_2> observer) {
        j_2.b(liveData, "$this$observeNonNull");
        j_2.b(owner, "owner");
        j_2.b(observer, "observer");
        liveData.observe(owner, new NonNullObserver<>(observer));
    }
}
