/*
 * Passes a MenJinFangKeBean to setMaster on the view attached to a PayPresenter, after the base
 * ErrorHandlingObserver's onNext. That view must implement ServiceView for the cast to succeed.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ServiceView;

import com.sk.pritavex.module.publish.model.MenJinFangKeBean;

public class VisitorMasterObserver extends ErrorHandlingObserver<MenJinFangKeBean> {

    public final PayPresenter activity;

    public VisitorMasterObserver(PayPresenter activity, StateView stateView) {
        super(stateView);
        this.activity = activity;
    }

    @Override
    public void onNext(MenJinFangKeBean response) {
        super.onNext(response);
        ((ServiceView) activity.attachedView()).setMaster(response);
    }

}
