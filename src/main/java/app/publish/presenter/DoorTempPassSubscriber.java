/*
 * Hands the temporary password requested by MenJinDoorPresenterImpl.loadTempPass to the door view
 * as text.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinDoorView;

/**
 * The visitor's temporary password, given to the view as the data's text.
 */
public class DoorTempPassSubscriber extends ErrorHandlingObserver<Object> {

    public final MenJinDoorPresenterImpl presenter;

    public DoorTempPassSubscriber(MenJinDoorPresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object data) {
        // The payload is typed Object and converted with toString(), so the view gets its string
        // form whatever type the response carries.
        super.onNext(data);
        ((MenJinDoorView) MenJinDoorPresenterImpl.getViewForMenJinList(presenter)).getTempPass(data.toString());
    }
}
