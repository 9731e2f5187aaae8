/*
 * Video player callback for the vote detail screen. Once a video is prepared, it shows a short
 * toast if the device is on a 4G connection, then marks the fragment as playing.
 */
package app.agent.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.agentUser.view.AgentVoteDetailFragment;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class AgentVoteVideoListener extends GSYSampleCallBack {
    public final AgentVoteDetailFragment fragment;

    public AgentVoteVideoListener(AgentVoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Calling super first keeps the base callback's own handling of onPrepared.
        super.onPrepared(url, objects);
        if (NetworkUtils.is4G()) {
            ToastUtils.showShort("当前为4G模式");
        }
        // isPlay is set whether or not the 4G toast was shown.
        fragment.isPlay = true;
    }
}
