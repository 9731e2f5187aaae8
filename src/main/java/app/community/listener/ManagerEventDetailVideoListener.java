package app.community.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class ManagerEventDetailVideoListener extends GSYSampleCallBack {
	public final ManagerEventDetailFragment fragment;

	public ManagerEventDetailVideoListener(ManagerEventDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPrepared(String url, Object... objects) {
		super.onPrepared(url, objects);
		// The toast shows only when NetworkUtils.is4G() is true. isPlay is set either way, after the
		// base handling has run.
		if (NetworkUtils.is4G()) {
			ToastUtils.showShort("当前为4G模式");
		}
		fragment.isPlay = true;
	}
}
