/*
 * Runnable that restarts the PinTuan list. It empties the adapter's rows and redraws, then asks
 * the presenter for a fresh first page through refreshFirstPageG.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearPinTuanListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearPinTuanRefreshTask implements Runnable {
    public final NearPinTuanListFragment fragment;

    public NearPinTuanRefreshTask(NearPinTuanListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.getData().clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.mPresenter.refreshFirstPageG();
    }
}
