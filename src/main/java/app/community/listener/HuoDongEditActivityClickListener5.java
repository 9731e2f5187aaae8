/*
 * Routes debounced taps from one more view bound by CommunityHuoDongEditActivity_ViewBinding to
 * the activity's onViewClicked, handing over the view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditActivityClickListener5 extends DebouncingOnClickListener {
    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditActivityClickListener5(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class drops a tap that arrives before its shared enable flag is restored, so rapid
     * double taps trigger this at most once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
