/*
 * Small helpers: a case-insensitive substring test against several candidates, and a Celsius to
 * Fahrenheit conversion.
 */
package com.zenranex.weather.extensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MiscExtensionsKt {
    public static final boolean containsEither(String str, String... others) {
        Intrinsics.checkNotNullParameter(str, "$this$containsEither");
        Intrinsics.checkNotNullParameter(others, "others");
        for (String other : others) {
            // The true flag ignores case. The loop returns on the first match, and returns false
            // when no candidates are given.
            if (StringsKt.contains(str, other, true)) {
                return true;
            }
        }
        return false;
    }

    public static final double celsiusToFahrenheit(double d) {
        // Computes d × 9 / 5 + 32. For example, 100 gives 900 / 5 + 32 = 212, 0 gives 32, and -40
        // gives -40.
        return (d * ((double) 9)) / ((double) 5) + ((double) 32);
    }
}
