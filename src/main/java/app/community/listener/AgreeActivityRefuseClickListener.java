package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.AgreeActivity;
import com.sk.pritavex.module.communityUser.view.AgreeActivity_ViewBinding;

/**
 * Same forwarding as AgreeActivityAgreeClickListener: the tapped view goes to onViewClicked, which
 * decides the action from that view.
 */
public class AgreeActivityRefuseClickListener extends DebouncingOnClickListener {
  public final AgreeActivity_ViewBinding binding;
public final AgreeActivity activity;

  public AgreeActivityRefuseClickListener(AgreeActivity_ViewBinding binding, AgreeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
