package app.agent.listener;

import com.blankj.utilcode.util.NetworkUtils;
import com.sk.pritavex.module.agentUser.view.AgentEventDetailFragment;

import e.I.a.c.b_2;
import e.h.a.b.B;

public class AgentEventDetailVideoListener extends b_2 {
  public final AgentEventDetailFragment fragment;

  public AgentEventDetailVideoListener(AgentEventDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPrepared(String url, Object... objects) {
    // isPlay turns true only once the video reports prepared, after base handling and the network
    // notice.
    super.onPrepared(url, objects);
    if (NetworkUtils.c()) {
      B.a("当前为4G模式");
    }
    this.fragment.isPlay = true;
  }
}
