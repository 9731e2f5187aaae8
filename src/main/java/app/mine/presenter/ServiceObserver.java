/*
 * Hands the ServiceBean fetched by PayPresenter.loadTicket to the attached view's onDataResult
 * after the base observer's onNext.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ServiceView;
import com.sk.pritavex.module.mine.model.ServiceBean;

public class ServiceObserver extends ErrorHandlingObserver<ServiceBean> {

  public final PayPresenter presenter;

  public ServiceObserver(PayPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(ServiceBean service) {
    super.onNext(service);
    ((ServiceView)presenter.attachedView()).onDataResult(service);
  }
}
