/*
 * Observer bound to a CirclePresenter that passes the emitted QyFriends list to the view's
 * getQuanZiMemberList, after letting the base observer's onNext handle it first.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.QyFriends;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class QuanZiMembersSubscriber extends ErrorHandlingObserver<List<QyFriends>> {
    public final CirclePresenter presenter;

    public QuanZiMembersSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<QyFriends> t) {
        super.onNext(t);
        presenter.view.getQuanZiMemberList(t);

    }
}
