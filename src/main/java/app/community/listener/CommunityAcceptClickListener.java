/*
 * Routes each debounced click on views wired by the activity's ButterKnife binding to the
 * activity's onViewClicked, passing the clicked view so the activity can pick an action from its
 * id.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAcceptActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAcceptActivity_ViewBinding;

public class CommunityAcceptClickListener extends DebouncingOnClickListener {
    public final CommunityAcceptActivity_ViewBinding binding;
    public final CommunityAcceptActivity activity;

    public CommunityAcceptClickListener(CommunityAcceptActivity_ViewBinding binding, CommunityAcceptActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This runs only for clicks that the ButterKnife base class lets through its debounce.
        activity.onViewClicked(view);
    }
}
