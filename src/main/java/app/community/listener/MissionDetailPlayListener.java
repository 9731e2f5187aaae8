package app.community.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.communityUser.view.MissionDetailFragment;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class MissionDetailPlayListener extends GSYSampleCallBack {
    public final MissionDetailFragment fragment;

    public MissionDetailPlayListener(MissionDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The toast shows only when NetworkUtils.is4G() is true, while isPlay is set on every prepare,
     * after the superclass has handled it.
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
