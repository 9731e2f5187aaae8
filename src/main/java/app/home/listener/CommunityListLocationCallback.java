/*
 * Location callback for CommunityListFragment that loads the first page of nearby communities once
 * a location fix succeeds.
 */
package app.home.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.home.view.CommunityListFragment;

import app.city.location.LocationCallback;
import app.home.presenter.NearbyCommunityPresenter;
import com.blankj.utilcode.util.ToastUtils;

public class CommunityListLocationCallback implements LocationCallback {
    public final CommunityListFragment listFragment;

    public CommunityListLocationCallback(final CommunityListFragment communityListFragment) {
        listFragment = communityListFragment;
    }

    @Override
    public void onLocationSuccess(final LocationModel locationModel) {
        // The LocationModel is not read here, so the first-page load relies on the presenter's own
        // state.
        listFragment.mPresenter.loadNearbyFirstPage();
    }

    @Override
    public void onLocationError(final int code, final String msg) {
        // Only the message is shown to the user, and the error code is ignored.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLocationReset() {

    }
}
