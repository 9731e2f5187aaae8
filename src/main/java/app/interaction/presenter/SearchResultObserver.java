/*
 * Routes a list of QyBean search results for a SearchPresenter. An empty list shows the empty
 * state; otherwise the list goes to the base observer and then to the view's onSetAdapter.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.interaction.model.QyBean;

import java.util.List;

public class SearchResultObserver extends ErrorHandlingObserver<List<QyBean>> {

  public final SearchPresenter presenter;

  public SearchResultObserver(SearchPresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(List<QyBean> data) {
    // An empty list skips super.onNext, so the base observer never sees it.
    if (data.isEmpty()) {
      presenter.view.stateEmpty();
    } else {
      super.onNext(data);
      presenter.view.onSetAdapter(data);
    }
  }
}
