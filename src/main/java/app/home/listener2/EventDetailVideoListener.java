package app.home.listener2;

import com.blankj.utilcode.util.NetworkUtils;
import com.sk.pritavex.module.home.view.EventDetailFragment;

import video.callback.VideoPlayerCallback;
import util.toast.ToastUtils;

public class EventDetailVideoListener extends VideoPlayerCallback {
	public final EventDetailFragment fragment;

	public EventDetailVideoListener(EventDetailFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The base callback runs first. A notice toast follows when NetworkUtils.c() is true, and
	 * isPlay is set either way.
	 */
	@Override
	public void onPrepared(String url, Object... objects) {
		super.onPrepared(url, objects);
		if (NetworkUtils.c()) {
			ToastUtils.show("当前为4G模式");
		}

		fragment.isPlay = true;
	}
}
