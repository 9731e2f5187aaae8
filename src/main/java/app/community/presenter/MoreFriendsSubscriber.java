/*
 * Receives the next page of circle members from FriendsPresenter.loadMoreFriends and passes the
 * list to showMoreData on the view returned by getViewMore. Failed pages are rolled back by the
 * presenter before they reach here.
 */
package app.community.presenter;

import com.sk.pritavex.module.interaction.model.QyFriends;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QyFriendsView;

import java.util.List;

public class MoreFriendsSubscriber extends ErrorHandlingObserver<List<QyFriends>> {
    public final FriendsPresenter presenter;

    public MoreFriendsSubscriber(FriendsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<QyFriends> friends) {
        super.onNext(friends);
        ((QyFriendsView) presenter.getViewMore()).showMoreData(friends);
    }
}
