/*
 * Receives the result of a location request made for CommunityAddHuoDongFragment; each of the
 * three outcomes returns the fragment to stateMain, and only a success goes on to log the place
 * held in CityStore and open the city dialog.
 */
package app.community.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.communityUser.view.CommunityAddHuoDongFragment;

import app.city.CityStore;
import app.city.location.LocationCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class CommunityAddHuoDongLocationCallback implements LocationCallback {
  public final CommunityAddHuoDongFragment fragment;

  public CommunityAddHuoDongLocationCallback(CommunityAddHuoDongFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocationSuccess(LocationModel locationModel) {
    fragment.stateMain();
    // Province, city and county are read from CityStore and joined with no separators in the debug
    // log.
    LogUtils.d(new Object[]{"定位:" + CityStore.getProvince() + CityStore.getCity() + CityStore.getCounty()});
    fragment.showCityDialog();
  }

  @Override
  public void onLocationError(int code, String msg) {
    // A short "location failed" toast is shown before the main state is restored.
    ToastUtils.showShort("定位失败");
    fragment.stateMain();
  }

  @Override
  public void onLocationReset() {
    fragment.stateMain();
  }
}
