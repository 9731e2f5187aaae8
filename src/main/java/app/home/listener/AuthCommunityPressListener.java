/*
 * Debounced click listener that forwards the clicked view to the community auth activity's shared
 * onViewClicked handler, so one method can serve several bound views.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.AuthCommunityActivity_ViewBinding;

public class AuthCommunityPressListener extends DebouncingOnClickListener {
  private final AuthCommunityActivity_ViewBinding binding;
  private final AuthCommunityActivity activity;

  public AuthCommunityPressListener(AuthCommunityActivity_ViewBinding binding,
      AuthCommunityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view is passed on as given, and the activity chooses the action for it.
    activity.onViewClicked(p0);
  }
}
