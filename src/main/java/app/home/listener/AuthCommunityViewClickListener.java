package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.AuthCommunityActivity_ViewBinding;

/**
 * Unlike AuthCommunityCertificateClickListener, this passes the clicked view on, so it reaches the
 * onViewClicked overload that takes a View.
 */
public class AuthCommunityViewClickListener extends DebouncingOnClickListener {
    public final AuthCommunityActivity_ViewBinding viewBinding;
    public final AuthCommunityActivity activity;

    public AuthCommunityViewClickListener(final AuthCommunityActivity_ViewBinding activity_viewBinding, final AuthCommunityActivity authCommunityActivity) {
        super();
        viewBinding = activity_viewBinding;
        activity = authCommunityActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
