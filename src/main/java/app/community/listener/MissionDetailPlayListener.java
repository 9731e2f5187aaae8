package app.community.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.sk.pritavex.module.communityUser.view.MissionDetailFragment;

import app.video.player.callback.VideoPlayerCallback;
import app.common.util.toast.ToastUtils;

public class MissionDetailPlayListener extends VideoPlayerCallback {
    public final MissionDetailFragment fragment;

    public MissionDetailPlayListener(MissionDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The toast shows only when NetworkUtils.c() is true, while isPlay is set on every prepare,
     * after the superclass has handled it.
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
