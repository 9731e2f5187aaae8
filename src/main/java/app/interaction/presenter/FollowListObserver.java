/*
 * Handles one page of QyFollow results from loadFollowsById: it merges them into the presenter's
 * follows by page number, then shows the whole accumulated list.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.interaction.model.QyFollow;

import java.util.List;

public class FollowListObserver extends ErrorHandlingObserver<List<QyFollow>> {

  public final FollowPresenter presenter;
  /**
   * The page number of the request, kept so that updateFollows can tell a first page from later
   * ones.
   */
  public final int page;


  public FollowListObserver(FollowPresenter presenter, StateView stateView, int page) {
    super(stateView);
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onNext(List<QyFollow> data) {
    super.onNext(data);
    presenter.updateFollows(page, data);
    // The view gets presenter.follows rather than this page alone, and it is called even after
    // updateFollows returned early on an empty page.
    presenter.view.getFollowDataList(presenter.follows);
  }
}
