/*
 * Reloads the manager's second-hand list using the fragment's date filter. It reads the checked
 * radio button, turns it into a day count, and asks the fragment's presenter for the next page.
 * The start and end texts are added only when a custom time range is chosen instead of a radio
 * option.
 */
package app.community.listener;

import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;

import app.community.presenter.SecondHandListPresenter;

public class SecondHandFilterRunnable implements Runnable {

    public final ManagerSecondHandListFragment fragment;

    public SecondHandFilterRunnable(ManagerSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int checkradioId = fragment.rgDate.getCheckedRadioButtonId();
        // Stays 0 when no listed button is checked, the same as "all"; for example, rbOneMonth
        // gives 30 and rbSixMonth gives 180.
        int finalradioId = 0;
        switch (checkradioId) {
            case R.id.rbDateAll://全部
                finalradioId = 0;
                break;
            case R.id.rbDateNear7Day://近7日
                finalradioId = 7;
                break;
            case R.id.rbOneMonth://近一个月
                finalradioId = 30;
                break;
            case R.id.rbThreeMonth://近三个月
                finalradioId = 90;
                break;
            case R.id.rbSixMonth://近6个月
                finalradioId = 180;
                break;
        }


        // With a radio choice, both time strings are sent empty, so only the day count filters the
        // list.
        if (fragment.isChooseRadio) {//选中radio
            fragment.mPresenter.loadNextPage(fragment.status, finalradioId, "", "");

        } else {//选中自定义时间
            // Custom range: the day count from the radio group is still passed, together with the
            // two time texts as they appear on screen.
            fragment.mPresenter.loadNextPage(fragment.status, finalradioId, fragment.tvStartTime.getText().toString(), fragment.tvEndTime.getText().toString());

        }
    }
}
