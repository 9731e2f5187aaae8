/*
 * Shows the fragment's image-choice dialog after the requested permissions are granted, and does
 * nothing when they are refused.
 */
package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment;

public class CommunityAddZhuanPanPermissionCallback implements PermissionUtils.SimpleCallback {
	public final CommunityAddZhuanPanFragment fragment;

	public CommunityAddZhuanPanPermissionCallback(CommunityAddZhuanPanFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * PermissionUtils calls this once the request ends with all of the requested permissions
	 * granted.
	 */
	@Override
	public void onGranted() {
		fragment.showImgChooseDialog();
	}

	/**
	 * When permission is refused, the dialog stays closed and the user gets no message.
	 */
	@Override
	public void onDenied() {
	}
}
