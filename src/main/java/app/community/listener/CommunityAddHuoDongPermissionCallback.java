/*
 * Opens the fragment's image-choice dialog once the requested permissions are granted, and does
 * nothing when they are refused.
 */
package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment;

public class CommunityAddHuoDongPermissionCallback implements PermissionUtils.SimpleCallback {
	public final CommunityAddHuoDongFragment fragment;

	public CommunityAddHuoDongPermissionCallback(CommunityAddHuoDongFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * PermissionUtils calls this after the request when all the requested permissions are granted.
	 */
	@Override
	public void onGranted() {
		fragment.showImgChooseDialog();
	}

	/**
	 * When permission is denied, no dialog opens and no message is shown.
	 */
	@Override
	public void onDenied() {
	}
}
