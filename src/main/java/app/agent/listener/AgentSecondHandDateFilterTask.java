/*
 * Runnable that reloads the agent's second-hand list using the fragment's current date filter. It
 * turns the checked date radio button into a number of days, then calls the presenter's
 * loadMoreList with the fragment's status. Depending on isChooseRadio, the date arguments are
 * either blank or the start and end texts shown on screen.
 */
package app.agent.listener;

import com.sk.pritavex.R;
import com.sk.pritavex.module.agentUser.view.AgentSecondHandListFragment;

import app.manager.presenter.SecondHandListPresenter;

public class AgentSecondHandDateFilterTask implements Runnable {
    public final AgentSecondHandListFragment fragment;

    public AgentSecondHandDateFilterTask(AgentSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Days covered by the checked date range; 0 for all dates
        int day = 0;
        // If no listed button id matches, including when nothing is checked, day stays 0. For
        // example, rbThreeMonth gives 90.
        switch (fragment.rgDate.getCheckedRadioButtonId()) {
            case R.id.rbDateAll:
                day = 0;
                break;
            case R.id.rbDateNear7Day:
                day = 7;
                break;
            case R.id.rbOneMonth:
                day = 30;
                break;
            case R.id.rbThreeMonth:
                day = 90;
                break;
            case R.id.rbSixMonth:
                day = 180;
                break;
        }
        if (fragment.isChooseRadio) {
            fragment.mPresenter.loadMoreList(fragment.status, day, "", "");
        } else {
            // Here the day count and the on-screen range are both sent. For example, with
            // rbOneMonth checked this sends 30 plus both date strings exactly as displayed.
            fragment.mPresenter.loadMoreList(fragment.status, day, fragment.tvStartTime.getText().toString(), fragment.tvEndTime.getText().toString());
        }
    }
}
