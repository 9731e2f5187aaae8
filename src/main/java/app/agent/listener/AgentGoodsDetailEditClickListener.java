/*
 * Forwards a debounced click to AgentGoodsDetailFragment.onViewClicked along with the clicked
 * view, so one fragment method serves this and its other controls.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentGoodsDetailFragment;
import com.sk.pritavex.module.agentUser.view.AgentGoodsDetailFragment_ViewBinding;

public class AgentGoodsDetailEditClickListener extends DebouncingOnClickListener {
  public final AgentGoodsDetailFragment_ViewBinding binding;
  public final AgentGoodsDetailFragment fragment;

  public AgentGoodsDetailEditClickListener(AgentGoodsDetailFragment_ViewBinding binding, AgentGoodsDetailFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called only for clicks that pass ButterKnife's debounce; a repeat tap arriving too soon is
   * swallowed and the fragment is not called again.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
