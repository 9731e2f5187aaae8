/*
 * Links a bound view of CommunityManagerFragment to the fragment's shared onViewClicked handler,
 * keeping final references to the binding and fragment.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityManagerFragment_ViewBinding;

/**
 * Same forwarding as CommunityManagerAlbumClickListener; the fragment's onViewClicked picks the action
 * from the view it is given.
 */
public class CommunityManagerHuoDongClickListener extends DebouncingOnClickListener {
  public final CommunityManagerFragment_ViewBinding binding;
public final CommunityManagerFragment fragment;

  public CommunityManagerHuoDongClickListener(CommunityManagerFragment_ViewBinding binding, CommunityManagerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // Because the debounce flag is static across all such listeners, a tap on any other debounced
    // view just before this one suppresses this call.
    fragment.onViewClicked(p0);
  }
}
