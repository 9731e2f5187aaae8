/*
 * Lists the communities a user follows, with paging and pull-to-refresh from the base list
 * fragment. Query parameters live in the inherited map: id, type, page and the last known lat, lng
 * and city. For type 0 the screen first starts a location client, and the listener writes the fix
 * into the map and triggers the refresh. For other types it refreshes at once with the stored
 * location. Results replace the rows of the shared oldItems list, and tapping a row opens that
 * community's detail screen.
 */
package com.sk.pritavex.module.interaction.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.interaction.adapter.QyFriendsFollowAdapter;
import com.sk.pritavex.module.interaction.model.QyFollow;

import app.city.CityStore;
import app.interaction.presenter.FollowPresenter;
import app.client.core.module.interaction.contract.FollowView;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.Objects;

public class QyFollowFragment extends BaseMvpListFragment<FollowPresenter> implements FollowView {

    public int id;
    public int type;
    public LocationClient mLocationClient;
    public BDLocationListener mBDLocationListener;
    /**
     * Latest location fix as strings; they stay empty until the first non-null callback.
     */
    public String city = "";
    public String lat = "";
    public String lng = "";


    public static QyFollowFragment newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        QyFollowFragment fragment = new QyFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friends_follow_list;
    }

    @Override
    public void initView() {
        super.initView();
        // Turns on load-more paging in the base list fragment.
        hasLoadMore = true;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        id = getArguments().getInt("id", -1);
        type = getArguments().getInt("type", -1);

        map.put("id", id);
        map.put("type", type);
        map.put("page", page);
        // Blank stored values are replaced by a single space before they are put into the map.
        map.put("lat", TextUtils.isEmpty(CityStore.getLatitude()) ? " " : CityStore.getLatitude());
        map.put("lng", TextUtils.isEmpty(CityStore.getLongitude()) ? " " : CityStore.getLongitude());
        map.put("city", !TextUtils.isEmpty(CityStore.getCity()) ? CityStore.getCity() : " ");

        // The adapter shares oldItems, so getFollowDataList updates the list in place and only
        // needs a change notification.
        adapter = new QyFriendsFollowAdapter(R.layout.item_follow_view, oldItems);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            QyFollow item = (QyFollow) adapter.getItem(position);
            if (item != null) {
                // An existing community detail screen is finished first, so the newly started one
                // is the only one left on the stack.
                if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                    ActivityUtils.finishActivity(CommunityDetailActivity.class);
                }
                CommunityDetailActivity.start(getContext(), item.getId(), item.getCommunityName());
            }
        });
        recyclerView.setAdapter(adapter);
        // Type 0 defers the first refresh until a location arrives, and the listener triggers it.
        // Other types refresh immediately with the stored location.
        if (type == 0) {
            setToolBar("我的关注", true);
            initLocation();
        } else {
            setToolBar("TA的关注", true);
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Each result is the presenter's list of all pages loaded so far, so replacing the rows keeps
     * earlier pages.
     */
    @Override
    public void getFollowDataList(List<QyFollow> data) {
        oldItems.clear();
        oldItems.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Only type 0 creates a client. It is unregistered and stopped here so no callback reaches
        // refreshLayout after the fragment is destroyed.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void initLocation() {
        // The application context is used, so the client holds no reference to the activity.
        mLocationClient = new LocationClient(Objects.requireNonNull(getContext()).getApplicationContext());
        mBDLocationListener = new LocationListener();
        mLocationClient.registerLocationListener(mBDLocationListener);

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode
                .Hight_Accuracy);
        option.setCoorType("bd09ll");

        // Requests repeat every 5000 ms, but the listener stops the client after the first
        // non-null fix, so normally only one refresh results.
        option.setScanSpan(5000);

        // Address data is requested so that the fix carries a city name for the "city" parameter.
        option.setIsNeedAddress(true);

        option.setNeedDeviceDirect(true);

        mLocationClient.setLocOption(option);

        mLocationClient.start();
    }

    private class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix is ignored; the client keeps running and tries again at the next
            // interval.
            if (bdLocation != null) {
                lat = String.valueOf(bdLocation.getLatitude());
                lng = String.valueOf(bdLocation.getLongitude());
                // A missing city becomes a single space, which matches the fallback used when the
                // map is first filled.
                city = TextUtils.isEmpty(bdLocation.getCity()) ? " " : bdLocation.getCity();
                map.put("lat", lat);
                map.put("lng", lng);
                map.put("city", city);
                refreshLayout.autoRefresh();
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
            }
        }
    }


}
