/*
 * Adapts a one-argument function into an RxJava Predicate, so a function such as
 * IsInstanceFunction can filter a stream.
 */
package com.zenranex.weather.util;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateAdapter implements Predicate {
    private final Function1 function;

    PredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        Object result = this.function.invoke(t);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        // The function must return a Boolean; any other result makes this cast throw
        // ClassCastException.
        return (Boolean) result;
    }
}
