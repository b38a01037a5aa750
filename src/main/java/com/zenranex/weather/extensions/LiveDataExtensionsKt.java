/*
 * Registers a LiveData observer that skips null values. The callback runs only for non-null
 * values, and only while the owner's lifecycle lets LiveData deliver.
 */
package com.zenranex.weather.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtensionsKt {
    public static final <T> void observeNonNull(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(liveData, "$this$observeNonNull");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Each call adds a new wrapper observer, so calling twice with the same callback delivers
        // each value twice.
        liveData.observe(owner, new NonNullObserver<>(observer));
    }
}
