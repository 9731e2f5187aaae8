/*
 * Glide bitmap target that shows the loaded bitmap with corners rounded to radius pixels. The
 * drawable is built with the activity's resources, so it uses that display density. The plain
 * bitmap is set first by the superclass, then replaced on imageView by the rounded drawable.
 */
package app.common.cache;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RoundedActivityTarget extends BitmapImageViewTarget {
    public final Activity activity;
    public final float radius;
    public final ImageView imageView;

    public RoundedActivityTarget(ImageView view, Activity activity, float radius, ImageView imageView) {
        super(view);
        this.activity = activity;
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
        // Puts the plain bitmap on the target's view; when that view is imageView, the rounded
        // drawable below overwrites it.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        // The radius is in pixels; half the side of a square bitmap draws a circle.
        circularBitmapDrawable.setCornerRadius(radius);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
