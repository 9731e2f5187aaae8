/*
 * Runnable that restarts the second-hand list. It empties the adapter's rows and redraws before
 * requesting the first page through refreshFirstPageI, so stale rows disappear at once.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearSecondHandListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearSecondHandRefreshTask implements Runnable {
    public final NearSecondHandListFragment fragment;

    public NearSecondHandRefreshTask(NearSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.getData().clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.mPresenter.refreshFirstPageI();
    }
}
