/*
 * Reports the result of BatchPresenter.createBatch to the CommunityListView by passing the server
 * message to createSuccesss.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.CommunityListView;

/**
 * 创建结果
 */
public class CreateResultSubscriber extends ErrorHandlingObserver<BaseResponse> {

  public final BatchPresenter batchPresenter;

  public CreateResultSubscriber(BatchPresenter batchPresenter, StateView view) {
    super(view);
    this.batchPresenter = batchPresenter;
  }

  @Override
  public void onNext(BaseResponse data) {
    // The base onNext runs first; the view is then reached through BatchPresenter.getView.
    super.onNext(data);
    ((CommunityListView) BatchPresenter.getView(batchPresenter)).createSuccesss(data.getMsg());
  }
}
