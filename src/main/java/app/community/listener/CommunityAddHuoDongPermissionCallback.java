package app.community.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment;

public class CommunityAddHuoDongPermissionCallback implements PermissionUtils.c_2 {
	public final CommunityAddHuoDongFragment fragment;

	public CommunityAddHuoDongPermissionCallback(CommunityAddHuoDongFragment fragment) {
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
