/*
 * Observer that hands each NewFriends list, after base handling, to getNewFriends on the
 * FriendListPresenterImpl's view, cast to FriendsView. The list is passed directly and never
 * stored in the presenter.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.FriendsView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.interaction.model.NewFriends;

import java.util.List;

public class NewFriendsCallback extends ErrorHandlingObserver<List<NewFriends>> {

    public final FriendListPresenterImpl presenter;

    public NewFriendsCallback(FriendListPresenterImpl presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<NewFriends> newFriends) {
        super.onNext(newFriends);
        ((FriendsView) FriendListPresenterImpl.viewOf(presenter)).getNewFriends(newFriends);
    }
}
