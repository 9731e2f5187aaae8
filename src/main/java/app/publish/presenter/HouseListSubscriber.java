package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinListBean;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinDoorView;

/**
 * The user's houses; the hub keeps them for the door menu and then loads the doors.
 */
public class HouseListSubscriber extends ErrorHandlingObserver<List<MenJinListBean>> {

    public final MenJinDoorPresenterImpl presenter;

    public HouseListSubscriber(MenJinDoorPresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenJinListBean> data) {
        super.onNext(data);
        ((MenJinDoorView) MenJinDoorPresenterImpl.getViewForMenJinList(presenter)).setList(data);
    }
}
