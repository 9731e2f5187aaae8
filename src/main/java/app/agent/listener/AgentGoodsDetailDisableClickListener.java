/*
 * Sends a debounced click to AgentGoodsDetailFragment.onViewClicked with the clicked view, which
 * the fragment's shared handler uses to choose its action; both references are final.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentGoodsDetailFragment;
import com.sk.pritavex.module.agentUser.view.AgentGoodsDetailFragment_ViewBinding;

public class AgentGoodsDetailDisableClickListener extends DebouncingOnClickListener {
  public final AgentGoodsDetailFragment_ViewBinding binding;
  public final AgentGoodsDetailFragment fragment;

  public AgentGoodsDetailDisableClickListener(AgentGoodsDetailFragment_ViewBinding binding, AgentGoodsDetailFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's DebouncingOnClickListener invokes this only for clicks it accepts, so a fast
   * second tap is dropped before the fragment.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
