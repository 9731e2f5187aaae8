/*
 * Runnable that asks the ZiXun fragment's presenter for the next page through loadNextPageJ. It
 * keeps no page state of its own.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearZiXunFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearZiXunLoadTask implements Runnable {
    public final NearZiXunFragment fragment;

    public NearZiXunLoadTask(NearZiXunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mPresenter.loadNextPageJ();
    }
}
