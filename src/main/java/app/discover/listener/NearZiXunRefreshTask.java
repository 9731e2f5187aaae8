/*
 * Runnable that restarts the ZiXun list. It clears the adapter's rows and redraws, then requests
 * the first page again through refreshFirstPageJ.
 */
package app.discover.listener;

import com.sk.pritavex.module.discover.view.NearZiXunFragment;

import app.discover.presenter.HomeIndexPresenter;

public class NearZiXunRefreshTask implements Runnable {
    public final NearZiXunFragment fragment;

    public NearZiXunRefreshTask(NearZiXunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.getData().clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.mPresenter.refreshFirstPageJ();
    }
}
