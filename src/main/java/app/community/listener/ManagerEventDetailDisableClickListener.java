/*
 * Sends debounced clicks from a ManagerEventDetailFragment view to the fragment's onViewClicked,
 * handing over the view that was tapped.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment_ViewBinding;

public class ManagerEventDetailDisableClickListener extends DebouncingOnClickListener {
  public final ManagerEventDetailFragment_ViewBinding binding;

  public final ManagerEventDetailFragment fragment;

  public ManagerEventDetailDisableClickListener(
      ManagerEventDetailFragment_ViewBinding binding, ManagerEventDetailFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs after the base onClick has turned clicks off and posted their re-enabling, so fast repeat
   * taps are dropped before they reach the fragment.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
