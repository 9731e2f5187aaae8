package app.community.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment;

import e.I.a.c.b_2;
import e.h.a.b.B;

public class VoteDetailVideoListener extends b_2 {
	public final ManagerVoteDetailFragment fragment;

	public VoteDetailVideoListener(ManagerVoteDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPrepared(String url, Object... objects) {
		super.onPrepared(url, objects);
		// The notice depends on NetworkUtils.c(); isPlay is set after the base call either way.
		if (NetworkUtils.c()) {
			B.a("当前为4G模式");
		}
		fragment.isPlay = true;
	}
}
