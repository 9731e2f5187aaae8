/*
 * Forwards debounced clicks from a view of CommunityChooseTuikuanActivity to the activity's
 * onViewClicked, passing the tapped view along.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityChooseTuikuanActivity;
import com.sk.pritavex.module.communityUser.view.CommunityChooseTuikuanActivity_ViewBinding;

public class CommunityChooseTuikuanThreeDayRadioClickListener extends DebouncingOnClickListener {
  public final CommunityChooseTuikuanActivity_ViewBinding binding;
public final CommunityChooseTuikuanActivity activity;

  public CommunityChooseTuikuanThreeDayRadioClickListener(CommunityChooseTuikuanActivity_ViewBinding binding, CommunityChooseTuikuanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's onClick runs doClick only when no earlier click is still pending, so a fast
   * double tap reaches the activity once.
   */
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
