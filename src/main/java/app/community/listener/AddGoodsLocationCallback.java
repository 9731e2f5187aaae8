/*
 * Relays location results to the add-goods fragment. Every outcome (success, error or reset) first
 * calls stateMain on it. Success then logs the province, city and county and opens the city
 * dialog, while an error shows a short toast.
 */
package app.community.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsFragment;

import app.city.CityStore;
import app.city.location.LocationCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class AddGoodsLocationCallback implements LocationCallback {

    public final CommunityAddGoodsFragment fragment;

    public AddGoodsLocationCallback(CommunityAddGoodsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLocationSuccess(LocationModel locationModel) {
        fragment.stateMain();
        // The place is read back from CityStore, not from locationModel, which this method never
        // uses.
        LogUtils.d("定位:" + CityStore.getProvince() + CityStore.getCity() + CityStore.getCounty());

        fragment.showCityDialog();
    }

    @Override
    public void onLocationError(int errorCode, String errorMsg) {
        ToastUtils.showShort("定位失败");
        fragment.stateMain();
    }

    @Override
    public void onLocationReset() {
        fragment.stateMain();
    }
}
