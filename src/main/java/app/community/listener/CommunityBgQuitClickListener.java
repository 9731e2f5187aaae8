/*
 * Connects one bound view of CommunityBgActivity to the activity's shared click handler, keeping
 * the binding and activity as final references set once in the constructor.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityBgActivity;
import com.sk.pritavex.module.communityUser.view.CommunityBgActivity_ViewBinding;

/**
 * Same forwarding as CommunityBgChangeBgClickListener; onViewClicked tells the views apart by the view
 * argument it receives.
 */
public class CommunityBgQuitClickListener extends DebouncingOnClickListener {
  public final CommunityBgActivity_ViewBinding binding;
public final CommunityBgActivity activity;

  public CommunityBgQuitClickListener(CommunityBgActivity_ViewBinding binding, CommunityBgActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The debounce flag in the base class is static, so a tap on another debounced view moments
    // earlier can also keep this call from running.
    activity.onViewClicked(p0);
  }
}
