/*
 * Receives the outcome of a location request for CommunityAddJiangPinInfoActivity: on success it
 * logs the stored province, city and county and opens the city dialog; on failure it makes rlZiti
 * clickable again and shows a toast.
 */
package app.community.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity;

import app.city.CityStore;
import app.city.location.LocationCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class LocationResultListener implements LocationCallback {

	public final CommunityAddJiangPinInfoActivity activity;

	public LocationResultListener(CommunityAddJiangPinInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationSuccess(LocationModel location) {
		// The text joins province, city and county from CityStore with no separators.
		LogUtils.d(new Object[]{"定位:" + CityStore.getProvince() + CityStore.getCity()
				+ CityStore.getCounty()});
		// The region comes from CityStore, not from the LocationModel argument.
		activity.showCityDialog();
	}

	@Override
	public void onLocationError(int code, String msg) {
		// rlZiti is made clickable again so it can be tapped once more after a failure.
		activity.rlZiti.setClickable(true);
		ToastUtils.showShort("定位失败");
	}

	/**
	 * A reset does nothing.
	 */
	@Override
	public void onLocationReset() {
	}
}
