/*
 * Handles a date chosen in the pickerview time picker for ManagerSecondHandListFragment's
 * start-time field, writing it into tvStartTime as formatted by the fragment's getTime.
 */
package app.community.listener;

import android.view.View;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class ManagerSecondHandStartTimeListener implements OnTimeSelectListener {
  public final ManagerSecondHandListFragment fragment;

  public ManagerSecondHandStartTimeListener(ManagerSecondHandListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTimeSelect(Date dateSelected, View dateView) {
    // Only the selected Date is used; the picker's dateView argument is not read.
    fragment.tvStartTime.setText(fragment.getTime(dateSelected));
    fragment.img_clear_end.setVisibility(View.VISIBLE);
  }
}
