/*
 * Reacts to the result of a location request on the community auth screen. On success it ends
 * loading, logs the province, city and county read from CityStore, and asks the activity to show
 * its city dialog. On error or reset it hides loading, and on error it also shows a short failure
 * toast.
 */
package app.home.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;

import app.city.CityStore;
import app.city.location.LocationCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class AuthCommunityLocationListener implements LocationCallback {
    private final AuthCommunityActivity activity;

    public AuthCommunityLocationListener(AuthCommunityActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onLocationSuccess(LocationModel model) {
        // Success ends loading with dissmissLoading, while error and reset use hiddenLoading.
        activity.dissmissLoading();

        //自动检测城市
        LogUtils.d("定位:" + CityStore.getProvince() + CityStore.getCity() + CityStore.getCounty());
        activity.showCityDialog();
    }

    @Override
    public void onLocationError(int errorCode, String errorInfo) {
        ToastUtils.showShort("定位失败");
        activity.hiddenLoading();
    }

    @Override
    public void onLocationReset() {
        activity.hiddenLoading();
    }
}
