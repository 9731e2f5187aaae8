package app.discover.presenter;

import com.sk.pritavex.module.home.adapter.HomeCommonAdapter;

public class HomeRefreshListener implements HomeCommonAdapter.LoadListener {
    public final HomePresenter outer;

    public HomeRefreshListener(HomePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh() {
        // clear paging
        outer.setPage(1);
        // load
        outer.loadWelfare();
    }

    /**
     * The page is updated before loadWelfare runs. Swapping the calls would load the old page.
     */
    @Override
    public void onLoadMore() {
        outer.incrementPage();
        outer.loadWelfare();
    }
}
