/*
 * Final step of a ReleasePresenterImpl submission: receives the created repair request from
 * submitRepair. It passes the request to the ReleaseView obtained through getReleaseView and cast
 * from StateView.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinRepairBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.ReleaseView;

/**
 * The created repair request goes back to the view.
 */
public class ReleaseResultObserver extends ErrorHandlingObserver<MenJinRepairBean> {

    public final ReleasePresenterImpl presenter;

    public ReleaseResultObserver(ReleasePresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(MenJinRepairBean bean) {
        // Only onNext is overridden, so failures go to the base observer alone.
        super.onNext(bean);
        ((ReleaseView) ReleasePresenterImpl.getReleaseView(presenter)).onReleaseResult(bean);
    }
}
