/*
 * Lets the user pick a community to join, starting from a location fix and a list of nearby
 * communities, then submits that choice. initEventAndData sets up the list adapter and starts
 * locating through a LocationController built around a callback that holds this fragment.
 * Near-community data arrives in showNearCommunitysSever, and the join outcome arrives in
 * commitSuccess or commitFailure. The current choice lives in communityId and communityName, and
 * whichever happened last wins: a list tap, the located community, a tap on the address, or a
 * result from the search screen.
 */
package com.sk.pritavex.module.login.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.login.adapter.NearCommunityAdapter;
import com.sk.pritavex.module.login.model.CommunityInfo;
import com.sk.pritavex.module.login.model.NearCommunity;
import com.sk.pritavex.widget.superview.SuperButton;

import app.common.cache.RxBus;
import app.common.cache.TagBus;
import app.event.CommunityChangedEvent;
import app.city.location.LocationController;
import ui.community.contract.NearCommunityView;
import app.login.presenter.NearCommunityPresenter;
import app.login.listener.LocationFragmentLocationCallback;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public class LocationFragment extends BaseMvpFragment<NearCommunityPresenter> implements NearCommunityView{

    /**
     * Request code for the search screen; onActivityResult only accepts a search result when both
     * this code and RESULT_OK match.
     */
    public static final int KEY_RESULT = 100;
    /**
     * Argument key for the refresh flag; initEventAndData copies it into shouldRefreshMain, which
     * is then handed to ChooseInterestActivity.start.
     */
    public static final String KEY_REFRESH = "shouldRefreshMain";
    /**
     * Defaults the refresh flag to true.
     */
    public static LocationFragment newInstance() {
        return newInstance(true);
    }

    public static LocationFragment newInstance(boolean refresh) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_REFRESH,refresh);
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.jump_tv)
    public TextView jumpTv;
    @BindView(R.id.location_address)
    public TextView locationAddress;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.btnCommit)
    public SuperButton btnCommit;//提交
    @BindView(R.id.search_iv)
    public ImageView searchIv;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.rlTitleBar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.tvCommunityName)
    public TextView tvCommunityName;
    @BindView(R.id.tvReLocation)
    public TextView tvReLocation;

    public NearCommunityAdapter adapter;
    public LocationController locationHelper;
    public boolean shouldRefreshMain = true;
    /**
     * -1 means nothing has been chosen yet; the commit button rejects any value of zero or below.
     */
    public int communityId = -1;
    public  String communityName;
    /**
     * Last near-community result, kept so a later tap on the address can re-select the located
     * community without locating again.
     */
    public NearCommunity nearCommunity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location;
    }

    /**
     * Adds a top margin equal to the status bar height so the title bar sits below it;
     * rlTitleBar's parent must be a LinearLayout or the cast throws.
     */
    private void setStatusBarView() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlTitleBar.getLayoutParams();
        lp.setMargins(0, getStatusBarHeight(mActivity), 0, 0);
        rlTitleBar.setLayoutParams(lp);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back closes the whole host activity, and returning true marks the press as handled.
        Objects.requireNonNull(getActivity()).finish();
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        setStatusBarView();
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance.
        shouldRefreshMain = getArguments().getBoolean(KEY_REFRESH);

        adapter = new NearCommunityAdapter();
        // A list tap makes that row the choice and switches the address text to c4, so only one of
        // the two looks selected. The community id must be a decimal string for parseInt. The row
        // is highlighted even when the item is null.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityInfo info = (CommunityInfo) adapter.getItem(position);
            if (info!=null){
                communityId = Integer.parseInt(info.getCommunityId());
                communityName = info.getCommunityName();
            }
            this.adapter.highlightPosition(position);
            locationAddress.setTextColor(getResources().getColor(R.color.c4));
        });
        recyclerView.setAdapter(adapter);

        startLocaiont();
    }

    /**
     * Destroys any earlier controller first, so repeated re-locate taps never leave two running.
     * With GPS off it asks the user first; confirming opens the system location settings under
     * request code 110, which onActivityResult handles.
     */
    private void startLocaiont() {
        if (locationHelper != null) locationHelper.destroy();
        locationHelper = new LocationController(new LocationFragmentLocationCallback(this));
        if (locationHelper.isGpsEnabled()) {
            locationHelper.locate();
        } else {
            DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", App.getInstance().getResources().getString(R.string.open_gps), "确定", "取消", sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                // 跳转到GPS设置界面
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 110);
            });
        }
    }

    @Override
    public void showNearCommunitysSever(NearCommunity data) {
        nearCommunity = data;
        // Replaces the whole list with the new near communities each time.
        adapter.setNewData(data.getNear());
        if (data.getLocation()!=null){
            locationAddress.setText(data.getLocation().getCommunityName());
            String id = data.getLocation().getCommunityId();
            // An empty located id still updates the address text but leaves the previous choice in
            // communityId and communityName.
            if (!TextUtils.isEmpty(id)) {
                communityId = Integer.parseInt(id);
                communityName = data.getLocation().getCommunityName();
            }

        }
    }

    @Override
    public void commitSuccess(String msg) {
        ToastUtils.showLong("设置社群成功");
        // Announces the change on RxBus with value 1 before this screen closes.
        RxBus.getInstance().post(new CommunityChangedEvent(1));
        // When getXqCommunity is 0, the interest picker opens before finishing; otherwise the
        // activity only finishes.
        if ( App.getInstance().getLoginInfo().getXqCommunity()==0){
            ChooseInterestActivity.start(getActivity(),shouldRefreshMain);
        }

        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void commitFailure(String errorMsg) {
        ToastUtils.showLong("设置社群失败");
    }

    @OnClick({R.id.btnCommit, R.id.jump_tv,R.id.tvReLocation, R.id.rlSearch, R.id.location_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCommit:
                // A tap with nothing chosen, or with a non-positive id, only shows a toast and
                // sends nothing.
                if (communityId<=0){
                    ToastUtils.showLong("请选择社群");
                    return;
                }
                mPresenter.joinCommunity(communityId);
                break;
            case R.id.tvReLocation:
                startLocaiont();
                break;
            case R.id.jump_tv:
                // Same getXqCommunity() branch as commitSuccess. Otherwise it posts 2 under
                // "EVENT" and "ZIXUN" on TagBus, each guarded by ActivityUtils.isActivityExistsInStack for its activity class.
                if ( App.getInstance().getLoginInfo().getXqCommunity()==0){
                    ChooseInterestActivity.start(getActivity(),shouldRefreshMain);
                }else {
                    if (ActivityUtils.isActivityExistsInStack(EventDetailActivity.class)) {
                        TagBus.getInstance().post("EVENT", 2);
                    }

                    if (ActivityUtils.isActivityExistsInStack(NewsDetailActivity.class)) {
                        TagBus.getInstance().post("ZIXUN", 2);
                    }

                }
                // Reached from both branches, so skipping always closes the host activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.location_address:
                // A tap on the address mirrors a list tap: it re-selects the located community,
                // colors the address c1 and clears the list highlight. It does nothing until a
                // result with a location has arrived.
                if (nearCommunity!=null && nearCommunity.getLocation()!=null){
                    if (!TextUtils.isEmpty(nearCommunity.getLocation().getCommunityId())){
                        communityId = Integer.parseInt(nearCommunity.getLocation().getCommunityId());
                        communityName = nearCommunity.getLocation().getCommunityName();
                    }
                    locationAddress.setTextColor(getResources().getColor(R.color.c1));
                    if (adapter!=null)adapter.resetColors();
                }
                break;
            case R.id.rlSearch:
                // The picked community comes back in onActivityResult under KEY_RESULT.
                Intent intent = new Intent(getActivity(), SearchCommunityActivity.class);
                startActivityForResult(intent, KEY_RESULT);
                break;
            default:
                break;
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 110: back from the location settings screen
        if (requestCode == 110) {
            // On return from settings it locates only if GPS is now on; otherwise nothing runs
            // until the user taps re-locate.
            if (locationHelper != null && locationHelper.isGpsEnabled()) {
                locationHelper.locate();
            }
        } else if (requestCode == KEY_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            // A search result is joined at once, without the commit button. For example, a result
            // with id "42" sets communityId to 42, shows its name in tvCommunityName and calls
            // joinCommunity(42).
            CommunityInfo communityInfo = data.getParcelableExtra("KEY_RESULT_COMMUNITY");
            communityId = Integer.parseInt(communityInfo.getCommunityId());
            communityName = communityInfo.getCommunityName();
            tvCommunityName.setText(communityName);
            mPresenter.joinCommunity(communityId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        // Releases the location controller before the fragment goes away.
        if (locationHelper!=null)locationHelper.destroy();
        super.onDestroy();
    }
}
