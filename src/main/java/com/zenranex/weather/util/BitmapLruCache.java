/*
 * LRU store behind BitmapCache. Its capacity and entry sizes are both in kilobytes, so eviction
 * follows bitmap memory rather than entry count.
 */
package com.zenranex.weather.util;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapLruCache extends LruCache<String, Bitmap> {
    final BitmapCache bitmapCache;

    BitmapLruCache(BitmapCache bitmapCache, int cacheSize) {
        super(cacheSize);
        this.bitmapCache = bitmapCache;
    }

    // Entries are measured in kilobytes
    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        // Division rounds down, so an 800000-byte bitmap counts as 781 KB, and one under 1024
        // bytes counts as 0.
        return bitmap.getByteCount() / 1024;
    }
}
