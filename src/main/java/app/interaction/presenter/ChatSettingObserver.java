/*
 * Tells a ChatSettingsPresenter's view through onDataResult that a request finished, reading
 * nothing from the response.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class ChatSettingObserver extends ErrorHandlingObserver<BaseResponse> {

  public final ChatSettingsPresenter presenter;

  public ChatSettingObserver(ChatSettingsPresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseResponse data) {
    super.onNext(data);
    // Runs only when a response is emitted; a failed request goes to the inherited onError
    // instead.
    presenter.view.onDataResult();
  }
}
