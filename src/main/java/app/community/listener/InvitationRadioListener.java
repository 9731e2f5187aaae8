/*
 * Reloads the invitation fragment's data on any change in the radio group; neither the group nor
 * checkedId is used here.
 */
package app.community.listener;

import android.widget.RadioGroup;

import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;

public class InvitationRadioListener implements RadioGroup.OnCheckedChangeListener {
	public final ManagerInvitationFragment fragment;

	public InvitationRadioListener(ManagerInvitationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		fragment.onRefreshData();
	}
}
