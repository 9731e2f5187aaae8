/*
 * Forwards the String emitted by an InteractivePresenter request to the view's
 * onInteractiveResult, so the returned value decides the result.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class InteractiveResultObserver extends ErrorHandlingObserver<String> {

  public final InteractivePresenter presenter;

  public InteractiveResultObserver(InteractivePresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(String data) {
    super.onNext(data);
    presenter.view.onInteractiveResult(data);
  }
}
