/*
 * Forwards debounced clicks from a view wired by CommunityHuoDongEditActivity_ViewBinding to the
 * activity's common onViewClicked handler, passing the clicked view for dispatch.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditActivityClickListener6 extends DebouncingOnClickListener {
    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditActivityClickListener6(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only after ButterKnife's debounce check passes; the activity then branches on the
     * view it is given.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
