/*
 * Handles the reply to a head image update. A success passes the server message to
 * updateHeadImageSuccess, and the loading indicator is dismissed on completion or failure.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QzDetailView;

public class HeadImageSubscriber extends ErrorHandlingObserver<BaseResponse> {

  public final CircleEditPresenter presenter;

  public HeadImageSubscriber(CircleEditPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(BaseResponse data) {
    super.onNext(data);
    presenter.view
      .updateHeadImageSuccess(data.getMsg());
  }

  @Override public void onComplete() {
    super.onComplete();
    // Both end paths dismiss only after the base class has handled the event.
    presenter.view.dimissLoading();
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    presenter.view.dimissLoading();
  }
}
