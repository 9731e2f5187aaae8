/*
 * Debounced click handler that hands the clicked view to the activity's onViewClicked, which gets
 * the view itself and can tell controls apart by it.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditClickListener12 extends DebouncingOnClickListener {
    public final CommunityHuoDongEditActivity_ViewBinding viewBinding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditClickListener12(CommunityHuoDongEditActivity_ViewBinding viewBinding, CommunityHuoDongEditActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick, so rapid repeated taps are dropped rather than each
     * reaching the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
