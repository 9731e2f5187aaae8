/*
 * Observer for the service list, passing each result and the owner's current service page to
 * setServiceData.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.ServiceBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.HomeView;

import java.util.List;

public class ServiceSubscriber extends ErrorHandlingObserver<List<ServiceBeen>> {

    private final HomePresenter owner;

    public ServiceSubscriber(HomePresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<ServiceBeen> data) {
        super.onNext(data);
        owner.getView().setServiceData(data, owner.getServicePage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load calls setServiceData with a null list and the current page, after the base
        // error handling.
        owner.getView().setServiceData(null, owner.getServicePage());
    }
}
