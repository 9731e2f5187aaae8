/*
 * Shows the ManagerAlbumDetailBean from an album-detail request through CommunityUserPresenter's
 * view, after the base observer's onNext has run.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerAlbumDetailBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AlbumDetailView;

public class AlbumDetailSubscriber extends ErrorHandlingObserver<ManagerAlbumDetailBean> {

  public final CommunityUserPresenter presenter;

  public AlbumDetailSubscriber(CommunityUserPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(ManagerAlbumDetailBean data) {
    super.onNext(data);
    // Reads the presenter's view field directly; the base onNext has already run.
    presenter.view.showContent(data);
  }

}
