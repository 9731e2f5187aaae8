/*
 * Forwards debounced clicks from a bound view to AuthResutActivity's no-argument onViewClicked, so
 * every view this listener is attached to triggers the same action.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.AuthResutActivity;
import com.sk.pritavex.module.home.view.AuthResutActivity_ViewBinding;

public class AuthResultClickListener extends DebouncingOnClickListener {
    public final AuthResutActivity_ViewBinding viewBinding;
    public final AuthResutActivity activity;

    public AuthResultClickListener(final AuthResutActivity_ViewBinding activity_viewBinding, final AuthResutActivity authResutActivity) {
        super();
        viewBinding = activity_viewBinding;
        activity = authResutActivity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is not passed on, so the activity cannot tell which view fired.
        activity.onViewClicked();
    }
}
