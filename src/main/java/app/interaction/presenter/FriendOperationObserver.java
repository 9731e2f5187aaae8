/*
 * Reports a NewFriendsPresenter friend operation. On success it hides the item loading indicator
 * and passes -2 when the type was -2, otherwise 1. On error it runs base handling, then hides the
 * indicator.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class FriendOperationObserver extends ErrorHandlingObserver<BaseResponse> {

  public final NewFriendsPresenter presenter;
  public final int resultType;

  public FriendOperationObserver(NewFriendsPresenter presenter, StateView stateView,
      int resultType) {
    super(stateView);
    this.presenter = presenter;
    this.resultType = resultType;
  }

  @Override
  public void onNext(BaseResponse data) {
    presenter.view.dissMissLoadingItem();
    if (resultType == -2) {
      presenter.view.onResult(-2);
    } else {
      presenter.view.onResult(1);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    super.onError(throwable);
    presenter.view.dissMissLoadingItem();
  }
}
