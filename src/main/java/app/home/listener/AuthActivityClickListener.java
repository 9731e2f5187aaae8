/*
 * Forwards a debounced click to the auth activity's no-argument click handler. The base class's
 * onClick calls doClick, and filters out rapid repeat clicks.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.AuthActivity;
import com.sk.pritavex.module.home.view.AuthActivity_ViewBinding;

public class AuthActivityClickListener extends DebouncingOnClickListener {
  private final AuthActivity_ViewBinding binding;
  private final AuthActivity activity;

  public AuthActivityClickListener(AuthActivity_ViewBinding binding,
      AuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is dropped because this handler takes no argument.
    activity.onViewClicked();
  }
}
