package com.dalvavio.socialnetworkingapps;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    /**
     * Uses a budget of one eighth of the heap.
     */
    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    /**
     * The budget is in kilobytes, the same unit that sizeOf() returns.
     */
    public BitmapLruCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }

    // Entry size in kilobytes.
    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Integer division rounds down. Example: 1080×1920 at 4 bytes per pixel is 4320 × 1920 /
        // 1024 = 8100 KB. Anything under 1 KB counts as 0.
        return (value.getRowBytes() * value.getHeight()) / 1024;
    }


    // One eighth of the maximum heap, in kilobytes.
    public static int defaultCacheSize() {
        // Example: a 256 MB heap gives 262144 KB / 8 = 32768 KB.
        return ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
