/*
 * Takes the date picked for the start of the news list's time filter. It writes that date into the
 * fragment's start-time text, formatted by the fragment's getTime, and shows the control that
 * clears the start date.
 */
package app.agent.listener;

import android.view.View;

import com.sk.pritavex.module.agentUser.view.AgentNewsListFragment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class AgentNewsStartTimeListener implements OnTimeSelectListener {
    public final AgentNewsListFragment fragment;

    public AgentNewsStartTimeListener(AgentNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        fragment.tvStartTime.setText(fragment.getTime(date));
        // Showing the clear control lets the user remove the start date just chosen.
        fragment.img_clear_start.setVisibility(View.VISIBLE);
    }
}
