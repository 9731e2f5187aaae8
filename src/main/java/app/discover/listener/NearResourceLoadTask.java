/*
 * Runnable that asks the resource list fragment's presenter for the next page through
 * loadNextPageHAlt. It keeps no paging state of its own.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearResourceListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearResourceLoadTask implements Runnable {
    public final NearResourceListFragment fragment;

    public NearResourceLoadTask(NearResourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mPresenter.loadNextPageHAlt();
    }
}
