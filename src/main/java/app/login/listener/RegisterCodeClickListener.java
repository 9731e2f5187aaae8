/*
 * Forwards each click that DebouncingOnClickListener accepts to RegisterFragment.onViewClicked
 * with the clicked view. A tap that lands before the posted re-enable task runs is ignored, so
 * repeated taps call it once.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.login.view.RegisterFragment;
import com.sk.pritavex.module.login.view.RegisterFragment_ViewBinding;

public class RegisterCodeClickListener extends DebouncingOnClickListener {
    public final RegisterFragment_ViewBinding binding;
    public final RegisterFragment fragment;

    public RegisterCodeClickListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
