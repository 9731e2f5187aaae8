/*
 * Routes a list of CommunityInfo for a SearchPresenter. An empty list switches the view to its
 * empty state; otherwise the list goes to the base observer and then to the view.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.login.model.CommunityInfo;

import java.util.List;

public class CommunityInfoObserver extends ErrorHandlingObserver<List<CommunityInfo>> {

  public final SearchPresenter presenter;

  public CommunityInfoObserver(SearchPresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(List<CommunityInfo> data) {
    // An empty list skips super.onNext, so the base observer never sees it and the view gets
    // stateEmpty instead of a list.
    if (data.isEmpty()) {
      presenter.view.stateEmpty();
    } else {
      super.onNext(data);
      presenter.view.getCommunityInfoList(data);
    }
  }
}
