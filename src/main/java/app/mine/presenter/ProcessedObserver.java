/*
 * Forwards the Processed record fetched by PayPresenter.loadCoins to ServiceView.getProcessed on
 * the attached view, after the base observer's onNext.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ServiceView;
import com.sk.pritavex.module.mine.model.Processed;

public class ProcessedObserver extends ErrorHandlingObserver<Processed> {

  public final PayPresenter presenter;

  public ProcessedObserver(PayPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(Processed service) {
    super.onNext(service);
    ((ServiceView) presenter.attachedView()).getProcessed(service);
  }
}
