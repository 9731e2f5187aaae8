/*
 * Sets the goods detail app bar to fully expanded or fully collapsed once its layout is known. It
 * waits for a global layout pass because the bar's height is zero until it has been measured. It
 * then removes itself, so later layouts do not reset the user's scroll.
 */
package app.home.listener;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.ViewTreeObserver;

import com.sk.pritavex.module.home.view.GoodsDetailFragment;

public class GoodsDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final GoodsDetailFragment fragment;
    public final boolean expanded;

    public GoodsDetailLayoutListener(GoodsDetailFragment fragment, boolean expanded)

    {

        this.fragment = fragment;

        this.expanded = expanded;

    }

    @Override

    public void onGlobalLayout() {

        fragment.appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);



        // Fully expand the app bar, or push it up by its whole height to collapse it

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) fragment.appBarLayout.getLayoutParams()).getBehavior();

        // Only an AppBarLayout.Behavior exposes this offset; with any other behavior, or none,
        // nothing changes.
        if (behavior instanceof AppBarLayout.Behavior) {

            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;

            if (expanded) {

                appBarLayoutBehavior.setTopAndBottomOffset(0);

            } else {

                int hight = fragment.appBarLayout.getHeight();

                // For example, a 600px bar gets an offset of -600, which moves it fully off the
                // top.
                appBarLayoutBehavior.setTopAndBottomOffset(-hight);

            }

        }

    }

}
