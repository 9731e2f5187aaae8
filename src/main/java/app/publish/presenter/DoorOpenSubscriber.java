/*
 * Tells the door view that the unlock request sent by MenJinDoorPresenterImpl.openPass succeeded.
 * The response body itself is not read.
 */
package app.publish.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinDoorView;

/**
 * The door was opened.
 */
public class DoorOpenSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final MenJinDoorPresenterImpl presenter;

    public DoorOpenSubscriber(MenJinDoorPresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        // Only onNext is overridden, so failures are left entirely to the base observer.
        super.onNext(data);
        ((MenJinDoorView) MenJinDoorPresenterImpl.getViewForMenJinList(presenter)).openScucess();
    }
}
