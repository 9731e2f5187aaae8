/*
 * Delivers one page of the community list: the items are merged by page number into
 * CommunityQyPresenter's shared list, then the whole accumulated list is pushed to the view.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.FriendsView;

public class CommunityListObserver extends ErrorHandlingObserver<CommunityQyListBean> {

    private final CommunityQyPresenter outer;
    private final int page;

    public CommunityListObserver(CommunityQyPresenter outer, StateView mStateView, int page) {
        super(mStateView);
        this.outer = outer;
        this.page = page;

    }

    @Override
    public void onNext(CommunityQyListBean communityQyListBean) {
        super.onNext(communityQyListBean);
        // getNewFriends still runs after an empty page has triggered stateEmpty or noMore, with
        // the list as it then stands.
        outer.appendCommunityList(page,communityQyListBean.getList());
        outer.view.getNewFriends(outer.communityList);
    }
}
