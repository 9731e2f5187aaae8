/*
 * Runnable that restarts the ChouJiang list. It empties the adapter's rows and redraws before
 * asking the presenter for the first page through refreshFirstPageB, so the old rows vanish at
 * once.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearChouJiangListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearChouJiangRefreshTask implements Runnable {
    public final NearChouJiangListFragment fragment;

    public NearChouJiangRefreshTask(NearChouJiangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.getData().clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.mPresenter.refreshFirstPageB();
    }
}
