/*
 * First step of the one-tap open chain: receives the resident looked up by
 * MenJinDoorPresenterImpl.loadMaster and hands it to the door view.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinFangKeBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinDoorView;

/**
 * The resident found by phone; the hub then loads the house list.
 */
public class HouseMasterSubscriber extends ErrorHandlingObserver<MenJinFangKeBean> {

    public final MenJinDoorPresenterImpl presenter;

    public HouseMasterSubscriber(MenJinDoorPresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(MenJinFangKeBean data) {
        // This observer does not switch the view out of the loading state that loadMaster set
        // before the request.
        super.onNext(data);
        ((MenJinDoorView) MenJinDoorPresenterImpl.getViewForMenJinList(presenter)).setMaster(data);
    }
}
