/*
 * Hands debounced clicks on a CooperationListActivity view to the activity's onViewClicked, which
 * receives the tapped view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CooperationListActivity;
import com.sk.pritavex.module.communityUser.view.CooperationListActivity_ViewBinding;

public class CooperationListMenuClickListener extends DebouncingOnClickListener {
    public final CooperationListActivity_ViewBinding binding;
    public final CooperationListActivity activity;

    /**
     * The activity reference is kept for as long as this listener exists, and each click is routed
     * through it.
     */
    public CooperationListMenuClickListener(CooperationListActivity_ViewBinding binding, CooperationListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
