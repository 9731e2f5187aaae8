/*
 * Runnable that requests the next page for the PinTuan list fragment by calling loadNextPageH on
 * its presenter. It holds no paging state itself.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearPinTuanListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearPinTuanLoadTask implements Runnable {
    public final NearPinTuanListFragment fragment;

    public NearPinTuanLoadTask(NearPinTuanListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mPresenter.loadNextPageH();
    }
}
