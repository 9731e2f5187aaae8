package com.sk.pritavex.easeui.video.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of the video thumbnails of the picker grid. Its size is a share of the app's
 * memory, set through ImageCacheParams.
 */
public class ImageCache {

    public final LruCache<String, Bitmap> memoryCache;

    public ImageCache(ImageCacheParams params) {
        memoryCache = new LruCache<String, Bitmap>(params.memCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        if (memoryCache.get(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return key == null ? null : memoryCache.get(key);
    }

    public void clearCache() {
        memoryCache.evictAll();
    }

    public static class ImageCacheParams {
        public int memCacheSize = 5 * 1024 * 1024;

        /**
         * Sets the memory cache to this share of the app's memory (0.05 to 0.8).
         */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.05f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be "
                        + "between 0.05 and 0.8 (inclusive)");
            }
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory());
        }
    }
}
