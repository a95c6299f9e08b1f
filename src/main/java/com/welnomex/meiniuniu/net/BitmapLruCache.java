/*
 * Sizes each cached bitmap by its byte count, so maxSize is a byte budget and the least recently
 * used bitmaps are evicted once the total exceeds it.
 */
package com.welnomex.meiniuniu.net;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The bitmaps of a BitmapMemoryCache, limited by their size in bytes.
 */
class BitmapLruCache extends LruCache<String, Bitmap> {

    BitmapLruCache(BitmapMemoryCache owner, int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String url, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
