/*
 * Forwards debounced clicks to ManagerNewsDetailActivity.onViewClicked, the same method that
 * ManagerNewsDetailDeleteClickListener calls, so only the view argument differs between the two.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNewsDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerNewsDetailActivity_ViewBinding;

public class ManagerNewsDetailEditClickListener extends DebouncingOnClickListener {
    public final ManagerNewsDetailActivity_ViewBinding viewBinding;
    public final ManagerNewsDetailActivity activity;

    /**
     * Both fields are final and set once here, and the listener holds the activity for as long as
     * the view keeps this listener.
     */
    public ManagerNewsDetailEditClickListener(ManagerNewsDetailActivity_ViewBinding viewBinding, ManagerNewsDetailActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
