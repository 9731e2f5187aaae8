/*
 * Runnable that restarts a fragment's list: the page goes back to 1, the adapter's list is emptied
 * and redrawn, then page 1 is requested.
 */
package ui.fragment;

import com.sk.pritavex.base.fragment.BaseSwipRefreshFragment;

public class RefreshDataTask implements Runnable {

    public final BaseSwipRefreshFragment fragment;

    public RefreshDataTask(BaseSwipRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        fragment.currentPage = 1;
        // Clearing is skipped when the adapter has no list; the redraw still runs.
        if (fragment.mAdapter.getData() != null) {
            fragment.mAdapter.getData().clear();
        }
        fragment.mAdapter.notifyDataSetChanged();
        fragment.getData(fragment.currentPage, fragment.pageNumber);
    }

}
