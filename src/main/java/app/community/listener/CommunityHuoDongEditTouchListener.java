/*
 * Routes each debounced click on views wired by the edit activity's ButterKnife binding to the
 * activity's onViewClicked, passing the clicked view so the activity can pick an action from its
 * id.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class CommunityHuoDongEditTouchListener extends DebouncingOnClickListener {
    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public CommunityHuoDongEditTouchListener(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This runs only for clicks that the ButterKnife base class lets through its debounce, so
        // rapid repeated taps reach the activity once.
        activity.onViewClicked(view);
    }
}
