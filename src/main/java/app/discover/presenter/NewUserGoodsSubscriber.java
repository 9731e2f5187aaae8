/*
 * Observer for the new-user goods list, delivering each result to setNewUserData with the owner's
 * new-user page, read at delivery time.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.GoodsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.HomeView;

import java.util.List;

public class NewUserGoodsSubscriber extends ErrorHandlingObserver<List<GoodsData>> {

    private final HomePresenter owner;

    public NewUserGoodsSubscriber(HomePresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<GoodsData> data) {
        super.onNext(data);
        owner.getView().setNewUserData(data, owner.getNewUserPage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Failure is reported as a null list for the same page, after the base error handling has
        // run.
        owner.getView().setNewUserData(null, owner.getNewUserPage());
    }
}
