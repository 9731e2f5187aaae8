/*
 * Passes the list of users loaded for the pay screen to PayPresenter's view through showUserList.
 * The base ErrorHandlingObserver, given the StateView, handles the item first.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.order.model.UserListBean;

import java.util.List;

public class PayOrderUserListSubscriber extends ErrorHandlingObserver<List<UserListBean>> {

    public final PayPresenter presenter;

    public PayOrderUserListSubscriber(PayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<UserListBean> list) {
        super.onNext(list);
        // The presenter's view is read at delivery time, so whichever view the presenter holds
        // then gets the list.
        PayPresenter.getView(presenter).showUserList(list);
    }
}
