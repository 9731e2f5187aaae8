/*
 * Hands debounced clicks on a CommunityManagerFragment view to the fragment's onViewClicked, which
 * receives the clicked view itself.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment_ViewBinding;

public class CommunityManagerAlbumClickListener extends DebouncingOnClickListener {
  public final CommunityManagerFragment_ViewBinding binding;
public final CommunityManagerFragment fragment;

  public CommunityManagerAlbumClickListener(CommunityManagerFragment_ViewBinding binding, CommunityManagerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class's onClick calls this only after its debounce check, so rapid repeat taps are
   * dropped before they reach the fragment.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
