package app.home.presenter;

import com.sk.pritavex.module.home.adapter.HomeCommonAdapter;

public class SecondRefreshListener implements HomeCommonAdapter.LoadListener {
    public final CommunityHomePresenter2 presenter;

    public SecondRefreshListener(CommunityHomePresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Refresh resets the second-hand page to 1. Load more advances it first, so
     * triggerSecondHandLoad reads the page to fetch.
     */
    @Override
    public void onRefresh() {
        CommunityHomePresenter2.setSecondHandPage(this.presenter, 1);
        CommunityHomePresenter2.triggerSecondHandLoad(this.presenter);
    }

    @Override
    public void onLoadMore() {
        CommunityHomePresenter2.incrementSecondHandPage(this.presenter);
        CommunityHomePresenter2.triggerSecondHandLoad(this.presenter);
    }
}
