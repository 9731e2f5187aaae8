/*
 * Observer bound to a CirclePresenter that hands the emitted member list to the view's
 * getQuanZiMemberListBitmap. The member-list subscribers take the same type but call
 * getQuanZiMemberList instead.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.QyFriends;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class QuanZiBitmapSubscriber extends ErrorHandlingObserver<List<QyFriends>> {
    public final CirclePresenter presenter;

    public QuanZiBitmapSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<QyFriends> t) {
        super.onNext(t);
        presenter.view.getQuanZiMemberListBitmap(t);

    }
}
