/*
 * Sends debounced clicks from a further view bound by CommunityHuoDongEditActivity_ViewBinding
 * into the activity's shared onViewClicked handler, with the clicked view attached for dispatch.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditActivityClickListener3 extends DebouncingOnClickListener {
    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditActivityClickListener3(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by ButterKnife's base class only if no other debounced click was handled since its
     * shared flag last reset.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
