/*
 * Sends a debounced click to AgentNewsListFragment.onViewClicked with the clicked view, letting
 * the fragment's shared handler branch on which of its controls fired.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentNewsListFragment;
import com.sk.pritavex.module.agentUser.view.AgentNewsListFragment_ViewBinding;

public class AgentNewsClearStartClickListener extends DebouncingOnClickListener {
    public final AgentNewsListFragment_ViewBinding binding;
    public final AgentNewsListFragment fragment;

    /**
     * The superclass constructor runs implicitly; the fragment and binding are assigned once and
     * stay final.
     */
    public AgentNewsClearStartClickListener(AgentNewsListFragment_ViewBinding binding, AgentNewsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only clicks accepted by ButterKnife's debounce reach this, so a rapid second tap is dropped.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
