/*
 * Delivers one page of new-user goods from a HomePresenter request. Success goes to getNewUserView
 * with the list, and failure goes to getNewUserErrorView with null. Both calls pass the new-user
 * page read at callback time, after the base class has handled the result.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.GoodsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class NewUserGoodsSubscriber extends ErrorHandlingObserver<List<GoodsData>> {

    private final HomePresenter presenter;

    public NewUserGoodsSubscriber(HomePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<GoodsData> value) {
        super.onNext(value);
        presenter.getNewUserView().setNewUserData(value, presenter.getNewUserPage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getNewUserErrorView().setNewUserData(null, presenter.getNewUserPage());
    }
}
