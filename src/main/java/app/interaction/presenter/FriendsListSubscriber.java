/*
 * Observer bound to a CirclePresenter that forwards the emitted friend list to the view's
 * getFriendsDataList after the base observer's onNext. QuanZiFriendsSubscriber does the same.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.QyFriends;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class FriendsListSubscriber extends ErrorHandlingObserver<List<QyFriends>> {
    public final CirclePresenter presenter;

    public FriendsListSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<QyFriends> t) {
        super.onNext(t);
        presenter.view.getFriendsDataList(t);
    }
}
