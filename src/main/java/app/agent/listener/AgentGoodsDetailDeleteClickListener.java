/*
 * Forwards a debounced click to AgentGoodsDetailFragment.onViewClicked with the clicked view, so
 * the fragment's single handler can branch on which control fired; fragment and binding are set
 * once here.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentGoodsDetailFragment;
import com.sk.pritavex.module.agentUser.view.AgentGoodsDetailFragment_ViewBinding;

public class AgentGoodsDetailDeleteClickListener extends DebouncingOnClickListener {
  public final AgentGoodsDetailFragment_ViewBinding binding;
  public final AgentGoodsDetailFragment fragment;

  public AgentGoodsDetailDeleteClickListener(AgentGoodsDetailFragment_ViewBinding binding, AgentGoodsDetailFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs only for clicks accepted by ButterKnife's debounce, so quick repeated taps collapse into
   * a single call on the fragment.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
