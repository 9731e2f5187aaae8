/*
 * Delivers a loaded QyChatInfo to the ChatSettingsPresenter's view after the base error-handling
 * observer has received it.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.interaction.model.QyChatInfo;

public class ChatInfoObserver extends ErrorHandlingObserver<QyChatInfo> {

  public final ChatSettingsPresenter presenter;

  public ChatInfoObserver(ChatSettingsPresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(QyChatInfo data) {
    super.onNext(data);
    // The view receives the same object the request emitted, with no filtering or empty check.
    presenter.view.getChatInfoData(data);
  }
}
