/*
 * Forwards clicks from views in CommunityAddHuoDongFragment's layout to the fragment's
 * onViewClicked, holding the view binding alongside the fragment it was built for.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment_ViewBinding;

public class CommunityAddHuoDongClickListener extends DebouncingOnClickListener {
  public final CommunityAddHuoDongFragment_ViewBinding binding;

  public final CommunityAddHuoDongFragment fragment;

  public CommunityAddHuoDongClickListener(
      CommunityAddHuoDongFragment_ViewBinding binding, CommunityAddHuoDongFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs only when ButterKnife's DebouncingOnClickListener lets a click through, so rapid repeat
   * taps reach the fragment once; the clicked view is passed on unchanged so the fragment can tell
   * which one was tapped.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
