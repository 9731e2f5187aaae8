/*
 * Runnable that requests the fragment's data using its current currentPage and pageNumber, leaving
 * the page counter and the adapter untouched.
 */
package ui.fragment;

import com.sk.pritavex.base.fragment.BaseSwipRefreshFragment;

public class LoadMoreTask implements Runnable {

    public final BaseSwipRefreshFragment fragment;

    public LoadMoreTask(BaseSwipRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getData(fragment.currentPage, fragment.pageNumber);
    }

}
