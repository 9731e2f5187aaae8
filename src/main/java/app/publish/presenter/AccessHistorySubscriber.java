/*
 * Receives one page of access history from a request and, after the base observer's own handling,
 * gives that page's records to the presenter under the page number fixed at construction, then
 * shows the presenter's whole dataList in its view.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinHisBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinHisView;

public class AccessHistorySubscriber extends ErrorHandlingObserver<MenJinHisBean> {

    public final int page;
    public final AccessHistoryPresenter presenter;
    public AccessHistorySubscriber(AccessHistoryPresenter presenter,StateView stateView, int page) {
        super(stateView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(MenJinHisBean histories) {
        super.onNext(histories);
        presenter.updatePageData(page, histories.getData());
        presenter.view.setList(presenter.dataList);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
