package app.common.cache;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sk.pritavex.R;

/**
 * Sets the loaded drawable as the view's background, falling back to the community background on failure.
 */
public class DrawableBackgroundTarget extends SimpleTarget<Drawable> {
    public final View view;

    /**
     * Only ready and failed are handled, so the view is not changed while loading.
     */
    public DrawableBackgroundTarget(View view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        this.view.setBackground(drawable);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // The drawable Glide passes in is ignored. The fixed community background is always used.
        this.view.setBackgroundResource(R.mipmap.icon_community_bg);
    }
}
