/*
 * Relays debounced clicks on a CooperationListActivity view to the activity's onViewClicked, with
 * the view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CooperationListActivity;
import com.sk.pritavex.module.communityUser.view.CooperationListActivity_ViewBinding;

public class CooperationListBackClickListener extends DebouncingOnClickListener {
    public final CooperationListActivity_ViewBinding binding;
    public final CooperationListActivity activity;

    public CooperationListBackClickListener(CooperationListActivity_ViewBinding binding, CooperationListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A double tap is reduced to one call, so the activity's handler runs once per burst of taps.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
