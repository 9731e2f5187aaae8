/*
 * Relays debounced clicks on a ManagerEventListFragment view to the fragment's onViewClicked,
 * passing the view that was clicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment_ViewBinding;

public class ManagerEventStartTimeClickListener extends DebouncingOnClickListener {
  public final ManagerEventListFragment_ViewBinding binding;

  public final ManagerEventListFragment fragment;

  public ManagerEventStartTimeClickListener(
      ManagerEventListFragment_ViewBinding binding, ManagerEventListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class's onClick calls this only while its static enabled flag is set, then clears the
   * flag until a posted task restores it.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
