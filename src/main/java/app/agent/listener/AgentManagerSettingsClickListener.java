/*
 * Passes a debounced click to AgentManagerFragment.onViewClicked along with the clicked view,
 * letting the fragment's shared handler branch on which control was tapped.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentManagerFragment;
import com.sk.pritavex.module.agentUser.view.AgentManagerFragment_ViewBinding;

public class AgentManagerSettingsClickListener extends DebouncingOnClickListener {

    public final AgentManagerFragment_ViewBinding binding;
    public final AgentManagerFragment fragment;

    /**
     * Runs the superclass constructor implicitly and fixes the fragment and binding for the
     * listener's lifetime.
     */
    public AgentManagerSettingsClickListener(AgentManagerFragment_ViewBinding binding, AgentManagerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only clicks accepted by ButterKnife's debounce arrive here, so a rapid second tap is
     * dropped.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
