/*
 * Handles the reply to CircleAddPresenter.createCircle. A success passes the server message to
 * addSuccess, and the end of the stream puts the view back in its main state.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.ServiceAddView;

public class AddCircleSubscriber extends ErrorHandlingObserver<BaseResponse> {

  public final CircleAddPresenter presenter;

  public AddCircleSubscriber(CircleAddPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;

  }

  @Override public void onNext(BaseResponse data) {
    super.onNext(data);

    ((ServiceAddView) CircleAddPresenter.getBaseView(presenter)).addSuccess(data.getMsg());
  }

  @Override public void onComplete() {
    super.onComplete();
    ((ServiceAddView) CircleAddPresenter.getView(presenter)).stateMain();
  }

  @Override public void onError(Throwable e) {
    // super.onError runs first. Every getter on CircleAddPresenter returns the same view, so
    // stateMain is called on it and the later stateError decides what stays on screen.
    super.onError(e);
    ((ServiceAddView) CircleAddPresenter.getDetailView(presenter)).stateMain();
    ((ServiceAddView) CircleAddPresenter.getListView(presenter)).stateError("添加圈子失败");
  }


}
