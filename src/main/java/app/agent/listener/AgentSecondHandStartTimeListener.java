package app.agent.listener;

import android.view.View;

import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment;

import picker.listener.DatePickCallback;

import java.util.Date;

public class AgentSecondHandStartTimeListener implements DatePickCallback {
    public final AgentSecondHandListFragment fragment;

    public AgentSecondHandStartTimeListener(AgentSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePicked(Date date, View view) {
        fragment.tvStartTime.setText(fragment.getTime(date));
        fragment.img_clear_end.setVisibility(View.VISIBLE);
    }
}
