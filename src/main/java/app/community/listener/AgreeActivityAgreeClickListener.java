/*
 * Routes a tap on AgreeActivity's agree view to the activity's onViewClicked. The activity, not
 * this listener, decides what agreeing does.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.AgreeActivity;
import com.sk.pritavex.module.communityUser.view.AgreeActivity_ViewBinding;

public class AgreeActivityAgreeClickListener extends DebouncingOnClickListener {
  public final AgreeActivity_ViewBinding binding;
public final AgreeActivity activity;

  public AgreeActivityAgreeClickListener(AgreeActivity_ViewBinding binding, AgreeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The base class has already dropped repeat taps, so a fast double tap on agree results in a
    // single call.
    activity.onViewClicked(p0);
  }
}
