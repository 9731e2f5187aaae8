package app.home.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.home.view.EventDetailFragment;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class EventDetailVideoListener extends GSYSampleCallBack {
	public final EventDetailFragment fragment;

	public EventDetailVideoListener(EventDetailFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The base callback runs first. A notice toast follows when NetworkUtils.is4G() is true, and
	 * isPlay is set either way.
	 */
	@Override
	public void onPrepared(String url, Object... objects) {
		super.onPrepared(url, objects);
		if (NetworkUtils.is4G()) {
			ToastUtils.showShort("当前为4G模式");
		}

		fragment.isPlay = true;
	}
}
