package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity_ViewBinding;

/**
 * Identical to CommunityAddJiangPinInfoToolbarRightClickListener: the tapped view goes to onViewClicked, so
 * the activity, not this class, decides what each view does.
 */
public class CommunityAddJiangPinInfoMenuClickListener extends DebouncingOnClickListener {
  public final CommunityAddJiangPinInfoActivity_ViewBinding binding;
public final CommunityAddJiangPinInfoActivity activity;

  public CommunityAddJiangPinInfoMenuClickListener(CommunityAddJiangPinInfoActivity_ViewBinding binding, CommunityAddJiangPinInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
