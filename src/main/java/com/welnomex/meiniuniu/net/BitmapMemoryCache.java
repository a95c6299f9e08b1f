/*
 * Lets Volley's ImageLoader keep decoded bitmaps in memory, keyed by image URL, in an LruCache
 * created with a limit of 10 * 1024 * 1024 = 10485760.
 */
package com.welnomex.meiniuniu.net;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapMemoryCache implements ImageLoader.ImageCache {

    private LruCache<String, Bitmap> cache = new BitmapLruCache(this, 10 * 1024 * 1024);
    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
