/*
 * Runnable that asks the circle-list presenter for more circles. It uses the activity's keyword
 * and its orderType and ordetTime fields.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;

import app.community.presenter.CircleListPresenter;

public class QZSearchTask implements Runnable {

    public final ManagetQZListActivity activity;

    public QZSearchTask(ManagetQZListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // All three values are read when run executes; only the keyword is trimmed.
        activity.mPresenter.loadMoreCircles(activity.tvKwd.getText().toString().trim(),activity.orderType,activity.ordetTime);
    }
}
