/*
 * Forwards debounced clicks to ManagerInvitationFragment.onViewClicked, passing the clicked view
 * as the only information about the click.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;
import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment_ViewBinding;

public class ManagerInvitationStartTimeClickListener extends DebouncingOnClickListener {
  public final ManagerInvitationFragment_ViewBinding binding;
public final ManagerInvitationFragment fragment;

  public ManagerInvitationStartTimeClickListener(ManagerInvitationFragment_ViewBinding binding, ManagerInvitationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The debounce check runs in the inherited onClick before this is reached, and the view is then
   * handed on as it arrived.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
