/*
 * Renders a Glide-decoded bitmap with rounded corners: setResource shows the plain bitmap through
 * the superclass, then sets a RoundedBitmapDrawable built from it on the second view.
 */
package app.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows the loaded bitmap with rounded corners in {@code imageView2}.
 */
public class RoundedBitmapTarget extends BitmapImageViewTarget {
    public final float cornerRadius;
    public final Context context;
    public final ImageView imageView;

    /**
     * The first view is bound to the Glide request; ImageLoader passes the same view as the
     * second, which then gets the rounded result.
     */
    public RoundedBitmapTarget(ImageView imageView, Context context, float cornerRadius, ImageView imageView2) {
        super(imageView);
        this.context = context;
        this.cornerRadius = cornerRadius;
        this.imageView = imageView2;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), resource);
        // The radius is in pixels, and 0 leaves the corners square.
        roundedBitmapDrawable.setCornerRadius(this.cornerRadius);
        this.imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
