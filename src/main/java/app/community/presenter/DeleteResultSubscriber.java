/*
 * Forwards the message of a delete reply to CircleEditPresenter's view via deleteSuccess, after
 * the base observer's onNext.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QzDetailView;

public class DeleteResultSubscriber extends ErrorHandlingObserver<BaseResponse> {

  public final CircleEditPresenter presenter;

  public DeleteResultSubscriber(CircleEditPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(BaseResponse data) {
    super.onNext(data);
    // Only onNext is overridden; completion and errors go to the base observer.
    presenter.view.deleteSuccess(data.getMsg());
  }

}
