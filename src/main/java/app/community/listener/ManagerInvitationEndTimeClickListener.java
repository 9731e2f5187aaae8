/*
 * Turns a debounced click into a call on ManagerInvitationFragment.onViewClicked with the clicked
 * view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;
import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment_ViewBinding;

/**
 * Same forwarding as ManagerInvitationStartTimeClickListener; the fragment's onViewClicked picks the action
 * from the view it is given.
 */
public class ManagerInvitationEndTimeClickListener extends DebouncingOnClickListener {
  public final ManagerInvitationFragment_ViewBinding binding;
public final ManagerInvitationFragment fragment;

  public ManagerInvitationEndTimeClickListener(ManagerInvitationFragment_ViewBinding binding, ManagerInvitationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached only when the base's onClick accepted the tap; it re-enables clicks by posting to the
   * main thread, so further taps in the current frame are dropped.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
