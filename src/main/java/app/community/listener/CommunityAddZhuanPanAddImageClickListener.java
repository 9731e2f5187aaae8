/*
 * Forwards a debounced tap on the add-image view of CommunityAddZhuanPanFragment to the fragment's
 * onViewClicked. The fragment picks the action from the view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment_ViewBinding;

public class CommunityAddZhuanPanAddImageClickListener extends DebouncingOnClickListener {
  public final CommunityAddZhuanPanFragment_ViewBinding binding;

  public final CommunityAddZhuanPanFragment fragment;

  public CommunityAddZhuanPanAddImageClickListener(
      CommunityAddZhuanPanFragment_ViewBinding binding, CommunityAddZhuanPanFragment fragment) {
    // The explicit super() does nothing beyond what Java would insert anyway. It runs
    // DebouncingOnClickListener's setup before the fields are assigned.
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The tapped view passes unchanged. CommunityAddZhuanPanImageClickListener and
    // CommunityAddZhuanPanStartTimeClickListener call the same method.
    fragment.onViewClicked(p0);
  }
}
