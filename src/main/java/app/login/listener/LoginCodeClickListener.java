/*
 * Forwards clicks to LoginFragment.onViewClicked and passes on the clicked view unchanged. A click
 * that arrives before DebouncingOnClickListener's posted re-enable task has run is ignored, so a
 * quick double tap reaches the fragment once.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.login.view.LoginFragment;
import com.sk.pritavex.module.login.view.LoginFragment_ViewBinding;

public class LoginCodeClickListener extends DebouncingOnClickListener {
    public final LoginFragment_ViewBinding binding;
    public final LoginFragment fragment;

    public LoginCodeClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
