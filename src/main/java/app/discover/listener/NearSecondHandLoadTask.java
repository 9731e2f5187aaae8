/*
 * Runnable that fetches the next page for the second-hand list fragment by calling loadNextPageI
 * on its presenter. It holds no paging state.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearSecondHandListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearSecondHandLoadTask implements Runnable {
    public final NearSecondHandListFragment fragment;

    public NearSecondHandLoadTask(NearSecondHandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mPresenter.loadNextPageI();
    }
}
