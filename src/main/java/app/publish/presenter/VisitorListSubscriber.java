/*
 * Delivers the visitor list returned by a request to the face presenter's view through
 * getMenJinFangKeList, after the base observer's own handling. The list is passed on as received,
 * and errors are left to the base observer.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinFangKeBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinFangKeView;

import java.util.List;

public class VisitorListSubscriber extends ErrorHandlingObserver<List<MenJinFangKeBean>> {

    public final FacePresenter presenter;
    public VisitorListSubscriber(FacePresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenJinFangKeBean> menJinFangKeBean) {
        super.onNext(menJinFangKeBean);
        presenter.view.getMenJinFangKeList(menJinFangKeBean);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
