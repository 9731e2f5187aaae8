package app.home.presenter;

import com.sk.pritavex.module.home.adapter.HomeCommonAdapter;

public class SecondRefreshListener implements HomeCommonAdapter.LoadListener {
    public final CommunityHomePresenter2 presenter;

    public SecondRefreshListener(CommunityHomePresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Refresh resets the second-hand page to 1. Load more advances it first, so
     * triggerWelfareLoad reads the page to fetch.
     */
    @Override
    public void onRefresh() {
        CommunityHomePresenter2.setWelfarePage(this.presenter, 1);
        CommunityHomePresenter2.triggerWelfareLoad(this.presenter);
    }

    @Override
    public void onLoadMore() {
        CommunityHomePresenter2.incrementWelfarePage(this.presenter);
        CommunityHomePresenter2.triggerWelfareLoad(this.presenter);
    }
}
