/*
 * Hands the search options loaded by OrderListPresenter.loadSearchParams to the view's
 * setSearchParams. It reads the view through getListView when the reply arrives.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.manage.model.SearchParam;
import manage.view.OrderListView;

public class SearchParamObserver extends ErrorHandlingObserver<SearchParam> {
    public final OrderListPresenter presenter;

    public SearchParamObserver(OrderListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SearchParam bean) {
        super.onNext(bean);
        ((OrderListView) OrderListPresenter.getListView(presenter)).setSearchParams(bean);
    }
}
