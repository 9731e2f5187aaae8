/*
 * Passes the server message from a delete reply to CommunityUserPresenter's view through
 * deleteSuccess, once the base observer's onNext has run.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AlbumDetailView;

public class DeleteAlbumSubscriber extends ErrorHandlingObserver<BaseResponse> {

  public final CommunityUserPresenter presenter;

  public DeleteAlbumSubscriber(CommunityUserPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(BaseResponse data) {
    super.onNext(data);
    // Uses the presenter's view field directly.
    presenter.view.deleteSuccess(data.getMsg());
  }

}
