/*
 * Passes debounced clicks from views wired by CommunityHuoDongEditActivity_ViewBinding to the
 * activity's onViewClicked, along with the clicked view, which the activity uses to pick the
 * action.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditActivityClickListener extends DebouncingOnClickListener {
    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditActivityClickListener(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only reached when ButterKnife's debouncing base lets the click through; a second tap before
     * its shared flag resets is ignored.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
