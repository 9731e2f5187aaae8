/*
 * Forwards clicks on a bound view to the fragment's onViewClicked. The Butter Knife debouncing
 * base class drops repeat taps that arrive before it re-enables clicks, so doClick runs once per
 * burst.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentCommunityQyFragment;
import com.sk.pritavex.module.agentUser.view.AgentCommunityQyFragment_ViewBinding;

public class AgentCommunityQyClickListener extends DebouncingOnClickListener {
  public final AgentCommunityQyFragment_ViewBinding binding;
  public final AgentCommunityQyFragment fragment;

  public AgentCommunityQyClickListener(AgentCommunityQyFragment_ViewBinding binding, AgentCommunityQyFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is ignored, so every view routed to this listener gets the same fragment
    // handling.
    this.fragment.onViewClicked();
  }
}
