/*
 * Merges one page of redeem history into ExchangeHistoryPresenter's exchangeHistory through
 * updateHistory. It then gives the view the whole accumulated list, not just the new page.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.DuiHuanHistory;

import java.util.List;

public class ExchangeHistoryObserver extends ErrorHandlingObserver<List<DuiHuanHistory>> {

    public final ExchangeHistoryPresenter presenter;
    /**
     * Requested page number; a value of 1 makes updateHistory clear the list before adding.
     */
    public final int page;

    public ExchangeHistoryObserver(ExchangeHistoryPresenter presenter, StateView stateView, int page) {
        super(stateView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<DuiHuanHistory> myCollects) {
        super.onNext(myCollects);
        presenter.updateHistory(page, myCollects);
        ExchangeHistoryPresenter.viewOf(presenter).getHistory(presenter.exchangeHistory);
    }

}
