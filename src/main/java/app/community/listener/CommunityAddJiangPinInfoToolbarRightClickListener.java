/*
 * Forwards a tap on the right-hand toolbar view of CommunityAddJiangPinInfoActivity to the
 * activity's onViewClicked. The action itself is chosen by the activity.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity_ViewBinding;

public class CommunityAddJiangPinInfoToolbarRightClickListener extends DebouncingOnClickListener {
  public final CommunityAddJiangPinInfoActivity_ViewBinding binding;
public final CommunityAddJiangPinInfoActivity activity;

  public CommunityAddJiangPinInfoToolbarRightClickListener(CommunityAddJiangPinInfoActivity_ViewBinding binding, CommunityAddJiangPinInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The activity handles several of its views in this one method, so the exact tapped view has
    // to be passed on. DebouncingOnClickListener has already dropped repeat taps by this point.
    activity.onViewClicked(p0);
  }
}
