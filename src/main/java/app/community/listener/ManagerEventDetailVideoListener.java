package app.community.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;

import video.listener.VideoPlayerCallback;
import util.toast.ToastUtils;

public class ManagerEventDetailVideoListener extends VideoPlayerCallback {
	public final ManagerEventDetailFragment fragment;

	public ManagerEventDetailVideoListener(ManagerEventDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPrepared(String url, Object... objects) {
		super.onPrepared(url, objects);
		// The toast shows only when NetworkUtils.c() is true. isPlay is set either way, after the
		// base handling has run.
		if (NetworkUtils.c()) {
			ToastUtils.show("当前为4G模式");
		}
		fragment.isPlay = true;
	}
}
