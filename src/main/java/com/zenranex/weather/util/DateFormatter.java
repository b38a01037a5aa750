/*
 * Turns an epoch-seconds timestamp into text for a named time zone, using the pattern that a
 * DateFormat value holds.
 */
package com.zenranex.weather.util;

import com.zenranex.weather.data.model.DateFormat;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    public final String formatTimestamp(long $this$toDate, DateFormat format, String timeZone) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // The input is in seconds, not milliseconds. ZoneId.of throws for an unknown zone id, and
        // the pattern is parsed again on every call. For example, 0 in "UTC" with "HH:mm" gives
        // "00:00".
        String formatted = LocalDateTime.ofInstant(Instant.ofEpochSecond($this$toDate), ZoneId.of(timeZone)).format(DateTimeFormatter.ofPattern(format.getValue()));
        Intrinsics.checkNotNullExpressionValue(formatted, "localDateTime.format(Dat\u2026.ofPattern(format.value))");
        return formatted;
    }
}
