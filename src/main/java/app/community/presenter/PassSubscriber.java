/*
 * Delivers the message of a pass reply to CommunityUserPresenter's view through passSuccess, after
 * the base observer's onNext.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AlbumDetailView;

public class PassSubscriber extends ErrorHandlingObserver<BaseResponse> {

  public final CommunityUserPresenter presenter;

  public PassSubscriber(CommunityUserPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(BaseResponse data) {
    super.onNext(data);
    // Reads the presenter's view field directly rather than through a getter.
    presenter.view.passSuccess(data.getMsg());
  }
}
