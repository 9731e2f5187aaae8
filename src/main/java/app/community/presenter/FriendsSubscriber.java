/*
 * Receives the first page of circle members from FriendsPresenter.loadFriends and passes the list
 * unchanged to showData on the view returned by getViewData.
 */
package app.community.presenter;

import com.sk.pritavex.module.interaction.model.QyFriends;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QyFriendsView;

import java.util.List;

public class FriendsSubscriber extends ErrorHandlingObserver<List<QyFriends>> {
    public final FriendsPresenter presenter;

    public FriendsSubscriber(FriendsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<QyFriends> friends) {
        super.onNext(friends);
        ((QyFriendsView) presenter.getViewData()).showData(friends);
    }
}
