/*
 * Calls onManagerRemoved on a ChatSettingsPresenter's view once a response arrives, reading
 * nothing from the response body.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class ManagerRemovedObserver extends ErrorHandlingObserver<BaseResponse> {

  public final ChatSettingsPresenter presenter;

  public ManagerRemovedObserver(ChatSettingsPresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseResponse data) {
    super.onNext(data);
    // Runs only after the base observer has received the response; a failed request goes to
    // onError instead.
    presenter.view.onManagerRemoved();
  }
}
