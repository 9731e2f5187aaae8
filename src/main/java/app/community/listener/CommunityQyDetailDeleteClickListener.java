/*
 * Passes debounced clicks on a CommunityQyDetailActivity view to the activity's onViewClicked,
 * with the clicked view as its argument.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityQyDetailActivity;
import com.sk.pritavex.module.communityUser.view.CommunityQyDetailActivity_ViewBinding;

public class CommunityQyDetailDeleteClickListener extends DebouncingOnClickListener {
    public final CommunityQyDetailActivity_ViewBinding binding;
    public final CommunityQyDetailActivity activity;

    public CommunityQyDetailDeleteClickListener(CommunityQyDetailActivity_ViewBinding binding, CommunityQyDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat taps that arrive before the base class re-enables clicks are dropped, so the activity
     * sees a single call per burst.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
