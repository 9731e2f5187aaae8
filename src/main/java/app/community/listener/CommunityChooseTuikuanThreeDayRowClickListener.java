/*
 * Links a bound view of CommunityChooseTuikuanActivity to the activity's single click handler; the
 * binding and activity are kept as final fields set once in the constructor.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityChooseTuikuanActivity;
import com.sk.pritavex.module.communityUser.view.CommunityChooseTuikuanActivity_ViewBinding;

/**
 * Same forwarding as CommunityChooseTuikuanThreeDayRadioClickListener; the activity's onViewClicked, not this
 * class, decides what the tapped view does.
 */
public class CommunityChooseTuikuanThreeDayRowClickListener extends DebouncingOnClickListener {
  public final CommunityChooseTuikuanActivity_ViewBinding binding;
public final CommunityChooseTuikuanActivity activity;

  public CommunityChooseTuikuanThreeDayRowClickListener(CommunityChooseTuikuanActivity_ViewBinding binding, CommunityChooseTuikuanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Only taps let through by the base class's onClick reach here, and a null activity would
    // throw a NullPointerException on the first one.
    activity.onViewClicked(p0);
  }
}
