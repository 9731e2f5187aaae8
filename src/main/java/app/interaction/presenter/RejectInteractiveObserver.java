/*
 * Reports success of an InteractivePresenter request by sending the fixed code "3" to the
 * presenter's view.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class RejectInteractiveObserver extends ErrorHandlingObserver<BaseResponse> {

  public final InteractivePresenter presenter;

  public RejectInteractiveObserver(InteractivePresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseResponse data) {
    // The response goes to the base observer first, then the view is notified; the response body
    // itself is not read here.
    super.onNext(data);
    presenter.view.onInteractiveResult("3");
  }
}
