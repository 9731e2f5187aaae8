/*
 * Observer for the category menu request; after the base handling it hands the list to the
 * discover view's setCateList. Errors get only the base handling.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.MenuData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.DiscoverView;

import java.util.List;

public class MenuSubscriber extends ErrorHandlingObserver<List<MenuData>> {

    private final DiscoverPresenter owner;

    public MenuSubscriber(DiscoverPresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<MenuData> data) {
        super.onNext(data);
        owner.getView().setCateList(data);
    }
}
