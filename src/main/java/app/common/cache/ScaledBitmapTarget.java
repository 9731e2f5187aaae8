/*
 * Glide target that resizes a loaded bitmap to maxWidth while keeping its aspect ratio, then hands
 * the bitmap and the computed size to ImageLoader.loadRoundedBitmapSized.
 */
package app.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ScaledBitmapTarget extends SimpleTarget<Bitmap> {
    public final Context context;
    public final ImageView imageView;
    public final int maxWidth;

    public ScaledBitmapTarget(Context context, ImageView imageView, int maxWidth) {
        this.context = context;
        this.imageView = imageView;
        this.maxWidth = maxWidth;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        int width = resource.getWidth();
        int height = resource.getHeight();
        // Height-to-width ratio. For example, a 400 x 300 bitmap with maxWidth 200 gives 0.75 and
        // a height of 150; the int cast truncates any fraction.
        float scale = (height * 1.0f) / (width * 1.0f);
        int height1 = (int) (maxWidth * scale);
        ImageLoader.loadRoundedBitmapSized(context, resource, imageView, maxWidth, height1);
    }
}
