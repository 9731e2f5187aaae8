/*
 * A Runnable that asks the detail activity's presenter to load the next page for the item id that
 * the activity holds.
 */
package app.home.listener;

import com.sk.pritavex.module.home.view.SecondHandDetailActivity;

import app.home.presenter.CommentPresenter;

public class SecondHandDetailLoadTask implements Runnable {

    public final SecondHandDetailActivity activity;

    public SecondHandDetailLoadTask(SecondHandDetailActivity activity)

    {

        this.activity = activity;

    }



    @Override

    public void run() {

        activity.mPresenter.loadNextPage(activity.id);

    }

}
