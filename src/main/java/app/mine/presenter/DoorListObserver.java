/*
 * Passes a list of MenJinListBean to setList on the view attached to a PayPresenter, after the
 * base ErrorHandlingObserver's onNext. The cast means that attached view must implement
 * ServiceView.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ServiceView;

import com.sk.pritavex.module.publish.model.MenJinListBean;

import java.util.List;

public class DoorListObserver extends ErrorHandlingObserver<List<MenJinListBean>> {

    public final PayPresenter activity;

    public DoorListObserver(PayPresenter activity, StateView stateView) {
        super(stateView);
        this.activity = activity;
    }

    @Override
    public void onNext(List<MenJinListBean> response) {
        super.onNext(response);
        ((ServiceView) activity.attachedView()).setList(response);
    }
}
