/*
 * Handles the outcome of a location request made for the vote fragment. All three outcomes call
 * stateMain to put the fragment back in its main state. Only success goes on to open the city
 * dialog, and only failure shows a toast.
 */
package app.community.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.communityUser.view.CommunityAddVoteFragment;

import app.city.CityStore;
import app.city.location.LocationCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class CommunityAddVoteLocationCallback implements LocationCallback {
    public final CommunityAddVoteFragment fragment;

    public CommunityAddVoteLocationCallback(CommunityAddVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationSuccess(LocationModel locationModel) {
        fragment.stateMain();
        // The logged place is read from CityStore, not from locationModel, so it shows whatever
        // province, city and county the store holds at this moment.
        LogUtils.d(new Object[]{"定位:" + CityStore.getProvince() + CityStore.getCity() + CityStore.getCounty()});
        fragment.showCityDialog();
    }

    @Override
    public void onLocationError(int errorCode, String errorInfo) {
        ToastUtils.showShort("定位失败");
        fragment.stateMain();
    }

    @Override
    public void onLocationReset() {
        fragment.stateMain();
    }
}
