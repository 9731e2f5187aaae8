/*
 * Passes a debounced tap on the tuikuan view of CommunityAddTicketActivity to the activity's
 * onViewClicked. What happens next is decided by the activity.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddTicketActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddTicketActivity_ViewBinding;

public class CommunityAddTicketTuikuanClickListener extends DebouncingOnClickListener {
    public final CommunityAddTicketActivity_ViewBinding binding;
    public final CommunityAddTicketActivity activity;

    public CommunityAddTicketTuikuanClickListener(CommunityAddTicketActivity_ViewBinding binding, CommunityAddTicketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The view is forwarded as-is so the activity can recognise this tap. Passing another view
        // would send it down a different path in onViewClicked.
        activity.onViewClicked(p0);
    }
}
