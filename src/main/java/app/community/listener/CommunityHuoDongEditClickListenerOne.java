/*
 * Forwards debounced clicks from CommunityHuoDongEditActivity's views to its onViewClicked, and
 * has the same body as the Two and Three listeners, differing from them only in class name.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class CommunityHuoDongEditClickListenerOne extends DebouncingOnClickListener {
  public final CommunityHuoDongEditActivity_ViewBinding binding;

  public final CommunityHuoDongEditActivity activity;

  public CommunityHuoDongEditClickListenerOne(
      CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view that was clicked is passed through as is, so the activity decides what to do from
   * that view alone.
   */
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
