/*
 * Observer for FriendListPresenterImpl.loadFriendsPage. It keeps the page it was requested for and
 * merges each response into the presenter's theirFriends through appendFriends. It then gives the
 * view the whole accumulated list, not just the new page.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.FriendsView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.interaction.model.QyTheirFriend;

import java.util.List;

public class TheirFriendsCallback extends ErrorHandlingObserver<List<QyTheirFriend>> {

    public final FriendListPresenterImpl presenter;
    public final int page;

    public TheirFriendsCallback(FriendListPresenterImpl presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<QyTheirFriend> qyTheirFriends) {
        super.onNext(qyTheirFriends);
        // The view receives the shared list even after appendFriends has reported stateEmpty or
        // noMore; in those cases the list is empty or unchanged.
        presenter.appendFriends(page, qyTheirFriends);
        ((FriendsView) FriendListPresenterImpl.viewOf(presenter)).getTheirFriendsDataList(presenter.theirFriends);
    }
}
