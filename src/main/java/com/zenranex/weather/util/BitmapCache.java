/*
 * Process-wide bitmap cache keyed by string. It is sized to an eighth of the heap limit, and its
 * BitmapLruCache evicts least-recently-used bitmaps once the total kilobytes pass that limit.
 */
package com.zenranex.weather.util;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache {
    public static final BitmapCache INSTANCE;
    /**
     * For example, a 256 MB heap limit gives 262144 KB, so cacheSize is 32768 KB.
     */
    private static final int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
    private static final int cacheSize;
    private static LruCache<String, Bitmap> cache;

    private BitmapCache() {
    }

    static {
        BitmapCache instance = new BitmapCache();
        INSTANCE = instance;
        // An eighth of the available memory, in kilobytes
        cacheSize = maxMemoryKb / 8;
        cache = new BitmapLruCache(instance, cacheSize);
    }

    public final void put(String key, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // The first write wins: an existing entry is kept, not replaced. The lookup also marks
        // that entry as most recently used.
        if (this.get(key) == null) {
            cache.put(key, bitmap);
        }

    }

    public final Bitmap get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return cache.get(key);
    }

    public final boolean contains(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.get(key) != null;
    }
}
