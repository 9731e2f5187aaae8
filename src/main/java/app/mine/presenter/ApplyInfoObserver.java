/*
 * Receives the apply-info result requested by PayPresenter.loadBanner and, after the base
 * observer's onNext, hands it to the attached view, which must be a ServiceView for the cast to
 * succeed.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ServiceView;
import com.sk.pritavex.module.mine.model.ApplyInfo;

public class ApplyInfoObserver extends ErrorHandlingObserver<ApplyInfo> {

  public final PayPresenter presenter;

  public ApplyInfoObserver(PayPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(ApplyInfo service) {
    super.onNext(service);
    ((ServiceView)presenter.attachedView()).getApplyInfo(service);
  }
}
