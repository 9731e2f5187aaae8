/*
 * Receives the date chosen in an end-time picker and shows it on the invitation fragment,
 * formatted by the fragment's getTime.
 */
package app.community.listener;

import android.view.View;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class InvitationEndTimeListener implements OnTimeSelectListener {
	public final ManagerInvitationFragment fragment;

	public InvitationEndTimeListener(ManagerInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTimeSelect(Date date, View view) {
		fragment.tvEndTime.setText(fragment.getTime(date));
		// The clear icon becomes visible once a date is set; nothing in this class hides it again.
		fragment.img_clear_end.setVisibility(View.VISIBLE);
	}
}
