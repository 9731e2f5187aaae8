/*
 * Debounced click handler that forwards a view click to the fragment's onViewClicked, so the
 * fragment decides what to do from the clicked view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddZiXunFragment_ViewBinding;

public class CommunityAddZiXunClickListener extends DebouncingOnClickListener {
  public final CommunityAddZiXunFragment_ViewBinding binding;
public final CommunityAddZiXunFragment fragment;

  public CommunityAddZiXunClickListener(CommunityAddZiXunFragment_ViewBinding binding, CommunityAddZiXunFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's base class calls doClick only for a click that is not debounced.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
