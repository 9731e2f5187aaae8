/*
 * Receives the backend city record for the located city, stores its area id and open flag in
 * CityStore, and then tells the LocationCallback that location has finished.
 */
package app.city.location;

import com.sk.pritavex.module.discover.model.CityInfo;

import app.city.CityStore;
import app.common.cache.ErrorHandlingObserver;
import app.base.StateView;

public class CityInfoSubscriber extends ErrorHandlingObserver<CityInfo> {


    public final AmapLocator owner;
    public final LocationCallback listener;

    public CityInfoSubscriber(AmapLocator amapLocator, StateView stateView, LocationCallback listener) {
        super(stateView);
        owner = amapLocator;
        this.listener = listener;
    }

    @Override
    public void onNext(CityInfo response) {
        CityStore.setAreaId(response.getAreaId());
        CityStore.setOpen(response.getOpen());
        listener.onLocationSuccess(null);
    }

    @Override
    public void onError(Throwable e) {
        // A failed lookup also reports success, and areaId and open keep their previous values; in
        // this class onLocationSuccess always receives null.
        listener.onLocationSuccess(null);
    }
}
