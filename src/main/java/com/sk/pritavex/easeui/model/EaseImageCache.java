package com.sk.pritavex.easeui.model;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of decoded chat pictures, keyed by their local path, holding up to an eighth
 * of the app's memory.
 */
public class EaseImageCache {

    private static EaseImageCache imageCache;

    public final LruCache<String, Bitmap> cache;

    private EaseImageCache() {
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    public static synchronized EaseImageCache getInstance() {
        if (imageCache == null) {
            imageCache = new EaseImageCache();
        }
        return imageCache;
    }

    public Bitmap put(String key, Bitmap value) {
        return cache.put(key, value);
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }
}
