/*
 * Runnable that restarts the resource list. It clears the adapter's rows, redraws and then asks
 * the presenter for the first page through refreshFirstPageH.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearResourceListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearResourceRefreshTask implements Runnable {
    public final NearResourceListFragment fragment;

    public NearResourceRefreshTask(NearResourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The data list is null-checked before clearing; the notify and the first-page request run
        // in either case.
        if (fragment.adapter.getData() != null) {
            fragment.adapter.getData().clear();
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.mPresenter.refreshFirstPageH();
    }
}
