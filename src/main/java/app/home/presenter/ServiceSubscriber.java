/*
 * Delivers the service list to the view from HomePresenter.getServiceView, together with the
 * current service page. On failure, the base observer runs first. The service error view then
 * receives null with the same page, so both outcomes reach the view.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.ServiceBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomePageView;

import java.util.List;

public class ServiceSubscriber extends ErrorHandlingObserver<List<ServiceBeen>> {

    public final HomePresenter presenter;

    public ServiceSubscriber(HomePresenter presenter, StateView view) {
        super(view);

        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ServiceBeen> data) {
        super.onNext(data);
        HomePresenter.getServiceView(this.presenter).setServiceData(data,HomePresenter.getServicePage(this.presenter));
    }
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        HomePresenter.getServiceErrorView(this.presenter).setServiceData(null,HomePresenter.getServicePage(this.presenter));
    }
}
