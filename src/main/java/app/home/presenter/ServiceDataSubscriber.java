/*
 * Passes the service list to HomeModulePresenter's view with the page from getServicePage. With no
 * onError override, a failure reaches only the ErrorHandlingObserver base and setServiceData is
 * not called.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.ServiceBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class ServiceDataSubscriber extends ErrorHandlingObserver<List<ServiceBeen>> {
    public final HomeModulePresenter presenter;
    public ServiceDataSubscriber(HomeModulePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ServiceBeen> data) {
        super.onNext(data);
        HomeModulePresenter.getView(this.presenter).setServiceData(data, HomeModulePresenter.getServicePage(this.presenter));
    }
}
