/*
 * Glide bitmap target that displays the loaded bitmap with rounded corners. It needs only a
 * Context, not an Activity, for the resources that set density. The superclass shows the plain
 * bitmap, and then imageView receives the rounded version.
 */
package app.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RoundedContextTarget extends BitmapImageViewTarget {
    public final Context context;
    public final float radius;
    public final ImageView imageView;

    public RoundedContextTarget(ImageView view, Context context, float radius, ImageView imageView) {
        super(view);
        this.context = context;
        this.radius = radius;
        this.imageView = imageView;
    }

    /**
     * Sets the actual resource.
     *
     * @param resource the resource.
     */
    @Override
    public void setResource(Bitmap resource) {
        // Plain bitmap first; if imageView is the target's own view, the rounded drawable set
        // below replaces it.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // The corner radius is in pixels; half a square bitmap's side gives a full circle.
        circularBitmapDrawable.setCornerRadius(radius);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
