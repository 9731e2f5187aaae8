/*
 * Reacts to the location lookup for the discover fragment. Whatever the outcome, it asks the
 * presenter to load cities and the category list. On success the city label shows the stored
 * county; on error or reset the host activity goes to the deep link router instead.
 */
package app.discover.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;

import app.city.CityStore;
import app.city.location.LocationCallback;
import app.common.util.DeepLinkRouter;
import app.discover.presenter.DiscoverPresenter;

public class DiscoverMultiFragmentLocationCallback implements LocationCallback {
    public final DiscoverMultiFragment fragment;

    public DiscoverMultiFragmentLocationCallback(DiscoverMultiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationSuccess(LocationModel locationModel) {
        this.fragment.mPresenter.loadCity();
        this.fragment.mPresenter.loadCateList();
        // The county is read from CityStore, not from locationModel, so the label shows whatever
        // the store holds when this callback runs.
        this.fragment.cityTv.setText(CityStore.getCounty());
    }

    @Override
    public void onLocationError(int code, String msg) {
        this.fragment.mPresenter.loadCity();
        this.fragment.mPresenter.loadCateList();
        DeepLinkRouter.route(this.fragment.getActivity());
    }

    @Override
    public void onLocationReset() {
        this.fragment.mPresenter.loadCity();
        this.fragment.mPresenter.loadCateList();
        DeepLinkRouter.route(this.fragment.getActivity());
    }
}
