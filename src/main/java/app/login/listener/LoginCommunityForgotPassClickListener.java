/*
 * Passes each debounced click to LoginCommunityFragment.onViewClicked, handing over only the
 * clicked view.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.login.view.LoginCommunityFragment;
import com.sk.pritavex.module.login.view.LoginCommunityFragment_ViewBinding;

public class LoginCommunityForgotPassClickListener extends DebouncingOnClickListener {
    public final LoginCommunityFragment_ViewBinding viewBinding;
    public final LoginCommunityFragment fragment;

    public LoginCommunityForgotPassClickListener(final LoginCommunityFragment_ViewBinding viewBinding,
                                       final LoginCommunityFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The agreement, jump and submit listeners share this handler, so the fragment can tell
        // this click from theirs only by the view passed here.
        fragment.onViewClicked(p0);
    }
}
