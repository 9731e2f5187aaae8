/*
 * Runnable that asks the ChouJiang list fragment's presenter for the next page through
 * loadNextPageB. It keeps no page state of its own.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearChouJiangListFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearChouJiangLoadTask implements Runnable {
    public final NearChouJiangListFragment fragment;

    public NearChouJiangLoadTask(NearChouJiangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mPresenter.loadNextPageB();
    }
}
