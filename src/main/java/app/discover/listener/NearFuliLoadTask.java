/*
 * Runnable that asks the Fuli list fragment's presenter for the next page with loadNextPageF.
 * Paging state lives outside this task.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearFuliListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearFuliLoadTask implements Runnable {
    public final NearFuliListFragment fragment;

    public NearFuliLoadTask(NearFuliListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mPresenter.loadNextPageF();
    }
}
