package app.community.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VoteDetailVideoListener extends GSYSampleCallBack {
	public final ManagerVoteDetailFragment fragment;

	public VoteDetailVideoListener(ManagerVoteDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPrepared(String url, Object... objects) {
		super.onPrepared(url, objects);
		// The notice depends on NetworkUtils.is4G(); isPlay is set after the base call either way.
		if (NetworkUtils.is4G()) {
			ToastUtils.showShort("当前为4G模式");
		}
		fragment.isPlay = true;
	}
}
