/*
 * Cleans up after a channel animation. When the animation ends, the temporary image view is
 * removed from its container, and the target view is shown again if it was left invisible.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.sk.pritavex.module.home.adapter.ChannelAdapter;

public class ChannelAnimationListener implements Animation.AnimationListener {
    public final ChannelAdapter channelAdapter;
    public final ViewGroup container;
    public final ImageView imageView;
    public final View targetView;

    public ChannelAnimationListener(ChannelAdapter channelAdapter, ViewGroup container, ImageView imageView, View targetView) {
        this.channelAdapter = channelAdapter;
        this.container = container;
        this.imageView = imageView;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animated copy is removed first, so the copy and the real view are not both on screen
        // once the target is shown.
        container.removeView(imageView);
        // Only INVISIBLE is switched to VISIBLE; a target that is GONE stays hidden.
        if (targetView.getVisibility() == View.INVISIBLE) {
            targetView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
