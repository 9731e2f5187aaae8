package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanFragment;

public class CommunityAddZhuanPanPermissionCallback implements PermissionUtils.c_2 {
	public final CommunityAddZhuanPanFragment fragment;

	public CommunityAddZhuanPanPermissionCallback(CommunityAddZhuanPanFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a() {
		fragment.showImgChooseDialog();
	}

	@Override
	public void b() {
	}
}
