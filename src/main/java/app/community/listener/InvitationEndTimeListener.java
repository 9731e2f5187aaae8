package app.community.listener;

import android.view.View;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;

import e.g.a.d.g_2;

import java.util.Date;

public class InvitationEndTimeListener implements g_2 {
	public final ManagerInvitationFragment fragment;

	public InvitationEndTimeListener(ManagerInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(Date date, View view) {
		fragment.tvEndTime.setText(fragment.getTime(date));
		// Shows the same img_clear_end that the start-time callback shows.
		fragment.img_clear_end.setVisibility(View.VISIBLE);
	}
}
