package app.community.listener;

import android.view.View;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;

import e.g.a.d.g_2;

import java.util.Date;

public class InvitationStartTimeListener implements g_2 {
	public final ManagerInvitationFragment fragment;

	public InvitationStartTimeListener(ManagerInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(Date date, View view) {
		fragment.tvStartTime.setText(fragment.getTime(date));
		// Picking a start time also shows img_clear_end, just as picking an end time does.
		fragment.img_clear_end.setVisibility(View.VISIBLE);
	}
}
