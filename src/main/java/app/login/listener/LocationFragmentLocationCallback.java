/*
 * Reacts to the result of a location request for LocationFragment by switching the fragment's
 * tvReLocation view: gone on success, visible on error and on reset. Both failure paths also show
 * a toast.
 */
package app.login.listener;

import android.view.View;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.login.view.LocationFragment;

import app.login.presenter.NearCommunityPresenter;

import com.blankj.utilcode.util.LogUtils;

public class LocationFragmentLocationCallback implements app.city.location.LocationCallback {
    public final LocationFragment fragment;

    public LocationFragmentLocationCallback(LocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationSuccess(LocationModel locationInfo) {
        fragment.tvReLocation.setVisibility(View.GONE);
        // Only a successful fix starts the presenter's near-community load; the error and reset
        // paths never call it.
        fragment.mPresenter.loadNearCommunities();

    }

    /**
     * 定位失败回调
     */
    @Override
    public void onLocationError(int code, String errorInfo) {
        fragment.tvReLocation.setVisibility(View.VISIBLE);
        // The error code and text reach only the debug log; the user sees a fixed toast.
        LogUtils.d("code:" + code + " ,errorInfo:" + errorInfo);
        fragment.toast("定位失败");
    }

    @Override
    public void onLocationReset() {
        fragment.tvReLocation.setVisibility(View.VISIBLE);
        fragment.toast("缺少定位权限");
    }
}
