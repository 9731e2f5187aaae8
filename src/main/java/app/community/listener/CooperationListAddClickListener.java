/*
 * Forwards debounced clicks from a CooperationListActivity view to the activity's onViewClicked,
 * passing the clicked view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CooperationListActivity;
import com.sk.pritavex.module.communityUser.view.CooperationListActivity_ViewBinding;

public class CooperationListAddClickListener extends DebouncingOnClickListener {
    public final CooperationListActivity_ViewBinding binding;
    public final CooperationListActivity activity;

    public CooperationListAddClickListener(CooperationListActivity_ViewBinding binding, CooperationListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class's onClick calls this, and it ignores further clicks on any debounced listener
     * until its posted re-enable runs.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
