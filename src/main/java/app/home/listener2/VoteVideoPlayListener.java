package app.home.listener2;

import com.blankj.utilcode.util.NetworkUtils;
import com.sk.pritavex.module.home.view.VoteFragment;

import app.common.util.ToastUtils;
import app.video.VideoPlayerCallback;

public class VoteVideoPlayListener extends VideoPlayerCallback {

    private final VoteFragment fragment;


    public VoteVideoPlayListener(VoteFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);

        // The toast shows only when NetworkUtils.c() is true. isPlay is set on every prepare
        // either way.
        if (NetworkUtils.c()) {
            ToastUtils.show("当前为4G模式");
        }

        fragment.isPlay = true;

    }
}
