/*
 * Playback callback for the event detail video. Once the player reports the stream as prepared, it
 * shows a short toast on a 4G network and marks the fragment as playing.
 */
package app.agent.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.agentUser.view.AgentEventDetailFragment;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class AgentEventDetailVideoListener extends GSYSampleCallBack {
  public final AgentEventDetailFragment fragment;

  public AgentEventDetailVideoListener(AgentEventDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPrepared(String url, Object... objects) {
    super.onPrepared(url, objects);
    if (NetworkUtils.is4G()) {
      ToastUtils.showShort("当前为4G模式");
    }
    // Set only after preparation, so isPlay stays false if preparing never completes.
    this.fragment.isPlay = true;
  }
}
