/*
 * Pages through redeem history for an ExchangeHistoryView. loadWithParams stores params and
 * requests page 1, and loadPage requests any later page. Each request's ExchangeHistoryObserver
 * feeds its page into updateHistory, which keeps exchangeHistory as the running list that the view
 * is shown.
 */
package app.mine.presenter;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.ExchangeHistoryView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.mine.model.DuiHuanHistory;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExchangeHistoryPresenter extends BasePresenter<ExchangeHistoryView> implements app.mine.view.ExchangeHistoryPresenter {

    /**
     * Rows from every page loaded since the last page 1. ExchangeHistoryObserver reads it and
     * passes it to getHistory.
     */
    public List<DuiHuanHistory> exchangeHistory = new ArrayList<>();
    public RealmDataStore realmHelper;
    public Map<String, Object> params;

    // Gives the observers of this presenter access to its view.
    public static ExchangeHistoryView viewOf(ExchangeHistoryPresenter presenter) {
        return presenter.view;
    }

    public ExchangeHistoryPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    @Override
    public void attachView(ExchangeHistoryView view) {
        super.attachView(view);
        init();
    }

    public final void init() {

    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        loadHistory(1);
    }

    @Override
    public void loadPage(int page) {
        loadHistory(page);
    }

    /**
     * Page 1 clears the list and calls stateEmpty when the result is null or empty. A later page
     * that is null or empty calls noMore and leaves the list as it was. Example: page 1 with 10
     * rows and then page 2 with 0 rows leaves 10 rows and calls noMore.
     */
    public final void updateHistory(int page, List<DuiHuanHistory> history) {
        if (page == 1) {
            exchangeHistory.clear();
            if (history == null || history.size() == 0) {
                view.stateEmpty();
                return;
            }
        } else if (history == null || history.size() == 0) {
            view.noMore();
            return;
        }
        exchangeHistory.addAll(history);
    }

    public void loadHistory(int page) {
        Flowable observable = retrofitHelper.listRedeemHistory(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ExchangeHistoryObserver observer = new ExchangeHistoryObserver(this, view, page);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
