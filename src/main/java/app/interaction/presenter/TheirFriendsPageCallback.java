/*
 * Observer for FriendListPresenterImpl.loadTheirFriends that behaves like TheirFriendsCallback.
 * The stored page decides in appendFriends whether the list resets (page 1) or grows, and the view
 * then gets the full accumulated list.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.FriendsView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.interaction.model.QyTheirFriend;

import java.util.List;

public class TheirFriendsPageCallback extends ErrorHandlingObserver<List<QyTheirFriend>> {

    public final FriendListPresenterImpl presenter;
    /**
     * Captured when the request is made, so a late response is still applied as the page it asked
     * for.
     */
    public final int page;

    public TheirFriendsPageCallback(FriendListPresenterImpl presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<QyTheirFriend> qyTheirFriends) {
        super.onNext(qyTheirFriends);
        presenter.appendFriends(page, qyTheirFriends);
        ((FriendsView) FriendListPresenterImpl.viewOf(presenter)).getTheirFriendsDataList(presenter.theirFriends);
    }
}
