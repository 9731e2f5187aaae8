/*
 * Delivers one access-list response from a MenJinRepairPresenter request to that presenter's view.
 * Nothing is kept here, so each response stands alone.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinListView;

import java.util.List;

/**
 * Hands the access list to the view unchanged after the base handling runs.
 */
public class AccessListSubscriber extends ErrorHandlingObserver<List<MenJinListBean>> {

    public final MenJinRepairPresenter presenter;
    public AccessListSubscriber(MenJinRepairPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenJinListBean> menJinListBeans) {
        super.onNext(menJinListBeans);
        // The view is read from the presenter when the response arrives, not held by this
        // subscriber.
        presenter.view.setList(menJinListBeans);
    }
}
