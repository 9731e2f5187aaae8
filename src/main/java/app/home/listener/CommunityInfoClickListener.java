/*
 * Click handler for the follow action on CommunityInfoActivity, which branches on the activity's
 * isHave state.
 */
package app.home.listener;

import android.view.View;

import com.sk.pritavex.App;
import com.sk.pritavex.module.home.view.CommunityInfoActivity;

import app.home.presenter.InterestPresenter;

public class CommunityInfoClickListener implements View.OnClickListener {
    public final CommunityInfoActivity activity;

    public CommunityInfoClickListener(final CommunityInfoActivity communityInfoActivity) {
        activity = communityInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // isHave 1 cancels the interest through the presenter; 5 opens the join dialog, prefilled
        // with "我是" followed by the login nickname; any other value ignores the click.
        if (activity.isHave == 1) {
            activity.mPresenter.cancelInterest(activity.communityId);
        } else if (activity.isHave == 5) {
            activity.showAddCommunityDialog(activity.communityId, "我是" + App.getInstance().getLoginInfo().getNickname());
        }
    }
}
