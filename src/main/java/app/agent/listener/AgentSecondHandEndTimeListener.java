/*
 * Takes the date picked for the end of the second-hand list's time filter. It writes the date into
 * the fragment's end-time text, formatted by the fragment's getTime, and shows the end-date clear
 * control.
 */
package app.agent.listener;

import android.view.View;

import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class AgentSecondHandEndTimeListener implements OnTimeSelectListener {
    public final AgentSecondHandListFragment fragment;

    public AgentSecondHandEndTimeListener(AgentSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // AgentSecondHandDateFilterTask reads this text back as the end bound when isChooseRadio
        // is false.
        fragment.tvEndTime.setText(fragment.getTime(date));
        fragment.img_clear_end.setVisibility(View.VISIBLE);
    }
}
