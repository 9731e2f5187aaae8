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
        outer.subscribeChannelUpdates();
    }

    /**
     * The page is updated before subscribeChannelUpdates runs. Swapping the calls would run it
     * with the old page.
     */
    @Override
    public void onLoadMore() {
        outer.incrementPage();
        outer.subscribeChannelUpdates();
    }
}
