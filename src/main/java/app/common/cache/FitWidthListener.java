/*
 * Glide listener that, once a drawable loads, sets the ImageView to FIT_XY and gives it a height
 * matching the drawable's aspect ratio at the view's current width.
 */
package app.common.cache;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class FitWidthListener implements RequestListener<Drawable> {
    public final ImageView imageView;

    public FitWidthListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling, such as an error placeholder, to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (imageView == null) return false;
        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        ViewGroup.LayoutParams vp = imageView.getLayoutParams();
        int width = imageView.getWidth();
        // For example, a view 1080 px wide and a 540 x 300 drawable give scale 2.0, so the height
        // becomes 600. A view not yet measured has width 0, which makes the height 0.
        float scale = (float) width / (float) resource.getIntrinsicWidth();
        int vh = Math.round(resource.getIntrinsicHeight() * scale);
        vp.height = vh;
        imageView.setLayoutParams(vp);
        // false lets Glide still put the drawable on its target.
        return false;
    }
}
