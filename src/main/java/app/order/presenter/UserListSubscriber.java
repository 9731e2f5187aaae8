/*
 * Observer for a list of order users that, after the base observer's onNext, passes the list to
 * the OrderPayPresenter's view through showUserList.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.order.model.UserListBean;

import java.util.List;

public class UserListSubscriber extends ErrorHandlingObserver<List<UserListBean>> {

    public final OrderPayPresenter presenter;

    public UserListSubscriber(OrderPayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<UserListBean> userListBean) {
        super.onNext(userListBean);
        presenter.view.showUserList(userListBean);

    }
}
