/*
 * Glide caches transformed bitmaps per transformation, so the pixel radius alone decides equality,
 * hash and disk cache key.
 */
package app.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of banner and shop images by 5 dp.
 */
public class RoundedCornerTransform extends BitmapTransformation {
    private static final String ID = "app.common.cache.RoundedCornerTransform";

    private final int radius;

    public RoundedCornerTransform(Context context) {
        // 5 dp in pixels, rounded: density 3 gives 15 px, and density 1.5 gives 7.5, rounded to 8.
        radius = Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same pixel radius are equal, so Glide's memory cache can reuse a
        // result made by another instance.
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the radius, for 15 px
        // "app.common.cache.RoundedCornerTransform15", so disk cache entries differ per radius.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
