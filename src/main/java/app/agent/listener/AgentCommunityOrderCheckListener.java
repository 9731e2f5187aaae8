/*
 * Relays each checked-button change of a RadioGroup to AgentCommunityQyFragment by calling its
 * no-argument onViewClicked.
 */
package app.agent.listener;

import android.widget.RadioGroup;

import com.sk.pritavex.module.agentUser.view.AgentCommunityQyFragment;

public class AgentCommunityOrderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AgentCommunityQyFragment fragment;

    public AgentCommunityOrderCheckListener(AgentCommunityQyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group and checkedId are not passed on, so the fragment has to read the current
        // selection itself.
        fragment.onViewClicked();
    }
}
