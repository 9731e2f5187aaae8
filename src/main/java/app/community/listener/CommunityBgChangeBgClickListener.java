/*
 * Forwards a tap on the change-background view of CommunityBgActivity to the activity's
 * onViewClicked. The activity, not this listener, carries out the change.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityBgActivity;
import com.sk.pritavex.module.communityUser.view.CommunityBgActivity_ViewBinding;

public class CommunityBgChangeBgClickListener extends DebouncingOnClickListener {
  public final CommunityBgActivity_ViewBinding binding;
public final CommunityBgActivity activity;

  public CommunityBgChangeBgClickListener(CommunityBgActivity_ViewBinding binding, CommunityBgActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Because DebouncingOnClickListener filters taps, a fast double tap reaches the activity only
    // once instead of starting the change twice.
    activity.onViewClicked(p0);
  }
}
