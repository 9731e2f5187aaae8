/*
 * Passes a loaded QyDetailInfo to the InteractivePresenter's view through getData, after the base
 * error-handling observer has received it.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.interaction.model.QyDetailInfo;

public class InteractiveDetailObserver extends ErrorHandlingObserver<QyDetailInfo> {

  public final InteractivePresenter presenter;

  public InteractiveDetailObserver(InteractivePresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(QyDetailInfo data) {
    super.onNext(data);
    // The object is forwarded as emitted, with no null or empty check.
    presenter.view.getData(data);
  }
}
