/*
 * Passes a Weather result to the door screen. After ErrorHandlingObserver's onNext, it gets the
 * view through MenJinDoorPresenterImpl's static accessor, casts it to MenJinDoorView and calls
 * setWether. Errors are left entirely to the base class.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.Weather;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinDoorView;

/**
 * Hands the live weather answer to the publish hub.
 */
public class WeatherSubscriber extends ErrorHandlingObserver<Weather> {

    public final MenJinDoorPresenterImpl presenter;

    public WeatherSubscriber(MenJinDoorPresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Weather data) {
        super.onNext(data);
        ((MenJinDoorView) MenJinDoorPresenterImpl.getViewForMenJinList(presenter)).setWether(data);
    }
}
