/*
 * Checks DateFormatter output for each DateFormat in named time zones, including one whose local
 * date has already moved to the next day, and that an unknown zone throws. It also checks the two
 * bitmap caches: BitmapCache keeps the first bitmap put for a key, and BitmapLruCache counts its
 * entries in kilobytes.
 */
package com.zenranex.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.zenranex.weather.data.model.DateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.zone.ZoneRulesException;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    // 2020-06-01T12:34:00Z
    private static final long TIMESTAMP = 1591014840L;

    @Test
    public void formatsEachDateFormatInTheGivenZone() {
        DateFormatter formatter = DateFormatter.INSTANCE;
        // At 12:34 UTC, DAY gives the weekday, a two-digit day and a short month, and TIME gives a
        // 12-hour clock with AM/PM.
        assertEquals("Monday, 01 Jun", formatter.formatTimestamp(TIMESTAMP, DateFormat.DAY, "UTC"));
        assertEquals("12:34 PM", formatter.formatTimestamp(TIMESTAMP, DateFormat.TIME, "UTC"));
        // Tokyo is UTC+9, so 12:34 becomes 21:34 on the 24-hour TIME_SHORT clock.
        assertEquals("21:34", formatter.formatTimestamp(TIMESTAMP, DateFormat.TIME_SHORT, "Asia/Tokyo"));
        // Kiritimati is UTC+14, so 12:34 UTC is already 02:34 there, and DAY moves to the
        // following Tuesday.
        assertEquals("Tuesday, 02 Jun", formatter.formatTimestamp(TIMESTAMP, DateFormat.DAY, "Pacific/Kiritimati"));
    }

    @Test(expected = ZoneRulesException.class)
    public void unknownZoneThrows() {
        // formatTimestamp does not catch an unknown zone id, so threetenbp's ZoneRulesException
        // reaches the caller.
        DateFormatter.INSTANCE.formatTimestamp(TIMESTAMP, DateFormat.TIME, "Mars/Olympus_Mons");
    }

    @Test
    public void firstPutForAKeyWins() {
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        BitmapCache cache = BitmapCache.INSTANCE;
        // BitmapCache is a single shared instance, so this check holds only while no other code
        // has put under the key photo.
        assertFalse(cache.contains("photo"));
        cache.put("photo", first);
        cache.put("photo", second);
        // The second put is ignored, and the cache hands back the very same first object.
        assertSame(first, cache.get("photo"));
        assertTrue(cache.contains("photo"));
    }

    @Test
    public void cacheIsSizedInKilobytes() {
        // 100 is the size budget in kilobytes.
        BitmapLruCache cache = new BitmapLruCache(BitmapCache.INSTANCE, 100);
        // 100 x 100 x 4 bytes = 40000 bytes, 39 KB.
        cache.put("a", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // 40000 / 1024 = 39.06, which becomes 39, so each entry is counted in whole kilobytes,
        // rounded down.
        assertEquals(39, cache.size());
        cache.put("b", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        cache.put("c", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // 117 KB is past the 100 KB budget, so the eldest entry goes.
        assertEquals(78, cache.size());
        // a was put first and never read, so it is the entry evicted.
        assertEquals(null, cache.get("a"));
    }
}
