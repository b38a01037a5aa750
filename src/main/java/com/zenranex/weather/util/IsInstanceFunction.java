/*
 * Function object that wraps a Class, so it can be passed where a one-argument function is
 * expected and answers whether a value is an instance of that class.
 */
package com.zenranex.weather.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class IsInstanceFunction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p1) {
        return this.checkInstance(p1);
    }

    public final boolean checkInstance(Object p1) {
        // receiver is the Class given to the constructor. isInstance returns false for null, so
        // null never passes.
        return ((Class) receiver).isInstance(p1);
    }

    IsInstanceFunction(Class type) {
        super(1, type);
    }

    /**
     * getName, getOwner and getSignature describe the wrapped method, Class.isInstance.
     */
    @Override
    public final String getName() {
        return "isInstance";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Class.class);
    }

    @Override
    public final String getSignature() {
        return "isInstance(Ljava/lang/Object;)Z";
    }
}
