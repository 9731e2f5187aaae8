/*
 * Runnable that resets the Fuli list. It clears the adapter's rows and redraws first, then calls
 * refreshFirstPageF so the list starts again from page one.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearFuliListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearFuliRefreshTask implements Runnable {
    public final NearFuliListFragment fragment;

    public NearFuliRefreshTask(NearFuliListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.getData().clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.mPresenter.refreshFirstPageF();
    }
}
