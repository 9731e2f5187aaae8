/*
 * Handles one page of CommunityQyListBean for CommunityNewFriendsPresenter: the fetched list is
 * applied to the presenter under the page number fixed at construction, then the presenter's whole
 * list goes to the view's getNewFriends.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CommunityQyListObserver extends ErrorHandlingObserver<CommunityQyListBean> {

    public final CommunityNewFriendsPresenter presenter;
    public final int page;

    public CommunityQyListObserver(CommunityNewFriendsPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override public void onNext(CommunityQyListBean communityQyListBean) {
        super.onNext(communityQyListBean);
        // Must come before the view call, so that getNewFriends receives the list with this page
        // already applied.
        CommunityNewFriendsPresenter.applyPage(presenter, page, communityQyListBean.getList());
        CommunityNewFriendsPresenter.friendsViewOf(presenter)
                .getNewFriends(CommunityNewFriendsPresenter.listOf(presenter));
    }
}
