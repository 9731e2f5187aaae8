/*
 * Forwards debounced clicks to ManagerSecondHandDetailActivity.onViewClicked. Two other listeners
 * in this package call the same handler with their own views.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity_ViewBinding;

public class ManagerSecondHandDetailAgreeClickListener extends DebouncingOnClickListener {
  public final ManagerSecondHandDetailActivity_ViewBinding binding;

  public final ManagerSecondHandDetailActivity activity;

  public ManagerSecondHandDetailAgreeClickListener(
      ManagerSecondHandDetailActivity_ViewBinding binding,
      ManagerSecondHandDetailActivity activity) {
    // This calls the no-argument base constructor. The debounce state that the base onClick checks
    // lives in static fields of that class, not in this instance.
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
