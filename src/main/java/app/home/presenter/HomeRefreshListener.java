/*
 * Connects the adapter's refresh and load-more callbacks to HomePresenter's common page counter.
 * Refresh resets the counter to 1 and load-more increments it. In both cases the page is changed
 * before loadCommonData is called.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.adapter.HomeCommonAdapter;

public class HomeRefreshListener implements HomeCommonAdapter.LoadListener {
    public final HomePresenter presenter;

    public HomeRefreshListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // 刷新首页数据
        HomePresenter.setCommonPage(this.presenter, 1);
        HomePresenter.loadCommonData(this.presenter);
    }

    @Override
    public void onLoadMore() {
        HomePresenter.increaseCommonPage(this.presenter);
        HomePresenter.loadCommonData(this.presenter);
    }
}
