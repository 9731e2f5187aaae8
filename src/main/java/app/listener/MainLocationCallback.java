/*
 * Receives location results for the main screen. A success only logs the province, city and county
 * read from CityStore, not from the passed model; errors and resets do nothing.
 */
package app.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.main.view.MainActivity;

import app.city.CityStore;
import app.city.location.LocationCallback;
import com.blankj.utilcode.util.LogUtils;

public class MainLocationCallback implements LocationCallback {
    public final MainActivity activity;

    public MainLocationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationSuccess(LocationModel model) {
        // The three parts are joined with no separator.
        LogUtils.d("定位:"+ CityStore.getProvince() +CityStore.getCity()+ CityStore.getCounty());
    }

    @Override
    public void onLocationError(int errCode, String errInfo) {

    }

    @Override
    public void onLocationReset() {

    }
}
