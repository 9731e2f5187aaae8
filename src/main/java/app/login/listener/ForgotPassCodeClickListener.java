/*
 * Passes each debounced click to ForgotPassFragment.onViewClicked, with the clicked view as the
 * only argument.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.login.view.ForgotPassFragment;
import com.sk.pritavex.module.login.view.ForgotPassFragment_ViewBinding;

public class ForgotPassCodeClickListener extends DebouncingOnClickListener {
    public final ForgotPassFragment_ViewBinding viewBinding;
    public final ForgotPassFragment fragment;

    public ForgotPassCodeClickListener(final ForgotPassFragment_ViewBinding viewBinding,
                                   final ForgotPassFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // ForgotPassSubmitClickListener calls the same handler, so the view passed here is what
        // lets the fragment tell the two clicks apart.
        fragment.onViewClicked(p0);
    }
}
