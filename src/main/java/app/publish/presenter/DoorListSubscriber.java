/*
 * Delivers the door list fetched by MenJinDoorPresenterImpl.loadList to the door view. This is the
 * last load in the one-tap open chain before the user picks a door.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinDoorListBean;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinDoorView;

/**
 * The doors the user may open; the hub shows them in the open-door dialog.
 */
public class DoorListSubscriber extends ErrorHandlingObserver<List<MenJinDoorListBean>> {

    public final MenJinDoorPresenterImpl presenter;

    public DoorListSubscriber(MenJinDoorPresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenJinDoorListBean> data) {
        // The base observer sees the data first. The view is then reached through the presenter's
        // static accessor and cast from StateView to MenJinDoorView.
        super.onNext(data);
        ((MenJinDoorView) MenJinDoorPresenterImpl.getViewForMenJinList(presenter)).setDoorList(data);
    }
}
