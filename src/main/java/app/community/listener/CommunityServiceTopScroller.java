package app.community.listener;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

import com.sk.pritavex.module.communityUser.view.CommunityServiceFragment;

/**
 * Smooth scroller that holds its fragment.
 */
public class CommunityServiceTopScroller extends LinearSmoothScroller {
    public final CommunityServiceFragment fragment;

    public CommunityServiceTopScroller(CommunityServiceFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * This override always returns -1 (SNAP_TO_START), so the target row is scrolled to the top.
     */
    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
