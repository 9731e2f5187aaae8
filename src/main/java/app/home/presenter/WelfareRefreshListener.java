package app.home.presenter;

import com.sk.pritavex.module.home.adapter.HomeCommonAdapter;

public class WelfareRefreshListener implements HomeCommonAdapter.LoadListener {
    public final HomeModulePresenter presenter;

    public WelfareRefreshListener(HomeModulePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Refresh resets the second-hand page to 1. Load more advances it first, so
     * triggerWelfareLoad reads the page to fetch.
     */
    @Override
    public void onRefresh() {
        HomeModulePresenter.setWelfarePage(this.presenter, 1);
        HomeModulePresenter.triggerWelfareLoad(this.presenter);
    }

    @Override
    public void onLoadMore() {
        HomeModulePresenter.incrementWelfarePage(this.presenter);
        HomeModulePresenter.triggerWelfareLoad(this.presenter);
    }
}
