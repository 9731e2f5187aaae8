/*
 * Takes the date picked for the end of the news list's time filter. It writes that date into the
 * fragment's end-time text, formatted by the fragment's getTime, and shows the control that clears
 * the end date.
 */
package app.agent.listener;

import android.view.View;

import com.sk.pritavex.module.agentUser.view.AgentNewsListFragment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class AgentNewsEndTimeListener implements OnTimeSelectListener {
    public final AgentNewsListFragment fragment;

    public AgentNewsEndTimeListener(AgentNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        fragment.tvEndTime.setText(fragment.getTime(date));
        // Showing the clear control lets the user remove the end date just chosen.
        fragment.img_clear_end.setVisibility(View.VISIBLE);
    }
}
