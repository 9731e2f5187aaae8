/*
 * Sends a debounced click to AgentSecondHandListFragment.onViewClicked with the clicked view,
 * which the fragment's shared handler uses to pick its branch; the fragment and binding are final
 * fields.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment;
import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment_ViewBinding;

public class AgentSecondHandSearchClickListener extends DebouncingOnClickListener {
    public final AgentSecondHandListFragment_ViewBinding binding;
    public final AgentSecondHandListFragment fragment;

    public AgentSecondHandSearchClickListener(AgentSecondHandListFragment_ViewBinding binding, AgentSecondHandListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for clicks that pass ButterKnife's DebouncingOnClickListener, so several quick
     * taps produce just a single call to the fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
