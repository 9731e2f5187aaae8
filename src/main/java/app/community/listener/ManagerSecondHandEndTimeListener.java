package app.community.listener;

import android.view.View;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;

import e.g.a.d.g_2;

import java.util.Date;

public class ManagerSecondHandEndTimeListener implements g_2 {
  public final ManagerSecondHandListFragment fragment;

  public ManagerSecondHandEndTimeListener(ManagerSecondHandListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Date dateSelected, View dateView) {
    // The date is formatted by fragment.getTime before it is shown. img_clear_end is then made
    // visible.
    fragment.tvEndTime.setText(fragment.getTime(dateSelected));
    fragment.img_clear_end.setVisibility(View.VISIBLE);
  }
}
