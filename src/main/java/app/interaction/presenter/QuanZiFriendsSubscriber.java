/*
 * Observer bound to a CirclePresenter that passes the emitted QyFriends list to the view's
 * getFriendsDataList after the base onNext, with the same effect as FriendsListSubscriber.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.QyFriends;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class QuanZiFriendsSubscriber extends ErrorHandlingObserver<List<QyFriends>> {
    public final CirclePresenter presenter;

    public QuanZiFriendsSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<QyFriends> t) {
        super.onNext(t);
        presenter.view.getFriendsDataList(t);
    }
}
