package app.home.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.home.view.VoteFragment;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VoteVideoPlayListener extends GSYSampleCallBack {

    private final VoteFragment fragment;


    public VoteVideoPlayListener(VoteFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);

        // The toast shows only when NetworkUtils.is4G() is true. isPlay is set on every prepare
        // either way.
        if (NetworkUtils.is4G()) {
            ToastUtils.showShort("当前为4G模式");
        }

        fragment.isPlay = true;

    }
}
