/*
 * Passes a debounced click to AgentUpdateFragment.onViewClicked together with the clicked view,
 * letting one fragment method branch over several controls; both fields are final.
 */
package app.agent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.agentUser.view.AgentUpdateFragment;
import com.sk.pritavex.module.agentUser.view.AgentUpdateFragment_ViewBinding;

public class AgentUpdateSaveClickListener extends DebouncingOnClickListener {
    public final AgentUpdateFragment_ViewBinding binding;
    public final AgentUpdateFragment fragment;

    public AgentUpdateSaveClickListener(AgentUpdateFragment_ViewBinding binding, AgentUpdateFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for clicks that pass ButterKnife's debounce, so a burst of fast taps gives one
     * call to the fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
