/*
 * Debounced click handler for a view of AuthCommunityActivity. A click is handled only when the
 * previous debounced click has finished, and then the activity's onViewClicked runs.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.AuthCommunityActivity_ViewBinding;

public class AuthCommunityCertificateClickListener extends DebouncingOnClickListener {
    public final AuthCommunityActivity_ViewBinding viewBinding;
    public final AuthCommunityActivity activity;

    public AuthCommunityCertificateClickListener(final AuthCommunityActivity_ViewBinding activity_viewBinding, final AuthCommunityActivity authCommunityActivity) {
        super();
        viewBinding = activity_viewBinding;
        activity = authCommunityActivity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is not passed on, because this onViewClicked takes no argument, so the
        // activity cannot tell through this call which view fired it.
        activity.onViewClicked();
    }
}
