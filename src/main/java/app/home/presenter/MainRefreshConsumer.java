/*
 * Refreshes the community detail view when a FollowCommunityEvent arrives, unless that view is
 * hosted inside MainActivity.
 */
package app.home.presenter;

import com.sk.pritavex.module.main.view.MainActivity;

import app.event.FollowCommunityEvent;

import io.reactivex.functions.Consumer;

import app.home.contract.CommunityDetailView;

/**
 * CommunityHomePresenter
 */
public class MainRefreshConsumer implements Consumer<FollowCommunityEvent> {

    public final CommunityHomePresenter presenter;

    public MainRefreshConsumer(CommunityHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FollowCommunityEvent communityRefreshEvent) throws Exception {
        //找一下是不是在主页
        if (((CommunityDetailView) CommunityHomePresenter.getTargetView(presenter)).getActivity() instanceof MainActivity) {
            // A view hosted by MainActivity is left alone; every other host is refreshed with the
            // event data.
            return;
        }
        ((CommunityDetailView) CommunityHomePresenter.getHostView(presenter)).refresh(communityRefreshEvent.data);
    }
}
