/*
 * Shows a five-column grid of menu entries under a text header, plus a row of small icons, and
 * opens a screen chosen by the tapped entry's numeric id. initEventAndData reads the community id
 * and tag from the arguments and builds the adapter and click handler. It asks the injected
 * presenter to load data only when the community id is not positive. The CategoryView callbacks
 * put one list into the icon row and the other into the grid, and keep both so the edit button can
 * pass them to EditMoreMenuFragment.
 */
package com.sk.pritavex.module.home.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.discover.view.NearChouJiangActivity;
import com.sk.pritavex.module.discover.view.NearFuliActivity;
import com.sk.pritavex.module.discover.view.NearPinTuanActivity;
import com.sk.pritavex.module.discover.view.NearResourceActivity;
import com.sk.pritavex.module.discover.view.NearSecondHandActivity;
import com.sk.pritavex.module.discover.view.NearZiXunActivity;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.mine.view.MyZhiHuanActivity;

import app.common.cache.ImageLoader;
import app.home.contract.CategoryView;
import app.home.presenter.CommunityPresenter;
import app.home.listener.MoreMenuFindAdapter;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;
import app.common.util.LocationSettingsOpener;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * @描述: Home主页的更多页
 */

public class MoreMenuFindFragment extends BaseMvpFragment<CommunityPresenter> implements CategoryView {

    @BindView(R.id.llUserMenu)
    public LinearLayout llUserMenu;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * Argument key used by the int factory and by initEventAndData; the tag uses the literal key
     * "tag" instead.
     */
    public static final String KEY_COMMUNITY_ID = "COMMUNITY_ID";
    /**
     * Stays 0 when the fragment was built by the String factory, because getInt falls back to 0; a
     * value of 0 or less makes initEventAndData start the presenter loads.
     */
    public int communityId = 0;
    public String mTag;
    /**
     * Set only by setUserCateList; while it is null the edit button does nothing.
     */
    public List<MenuData> menuDataSelect;
    /**
     * Set by setOtherCateList, which also shows it in the grid; the edit button needs it non-null
     * as well.
     */
    public List<MenuData> menuDataUnSelect;
    public BaseQuickAdapter adapter;

    /**
     * Stores only the community id, so the later getString("tag", "") returns the empty default.
     */
    public static MoreMenuFindFragment newInstance(int communityId) {
        Bundle args = new Bundle();
        args.putInt(KEY_COMMUNITY_ID, communityId);
        MoreMenuFindFragment fragment = new MoreMenuFindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the tag; communityId then reads as 0, so initEventAndData runs the presenter
     * loads.
     */
    public static MoreMenuFindFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        MoreMenuFindFragment fragment = new MoreMenuFindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_menu;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        communityId = getArguments().getInt(KEY_COMMUNITY_ID, 0);
        mTag = getArguments().getString("tag", "");
        setToolBar("更多功能", true);
        adapter = new MoreMenuFindAdapter(this, R.layout.vlayout_menu);
        adapter.addHeaderView(getHeadView());
        // The menu-id lookup runs only while device location is on; otherwise the dialog below
        // appears and no screen opens. An id with no matching case does nothing, since the switch
        // has no default.
        adapter.setOnItemClickListener((contentQuickAdapter, view, i) -> {
            MenuData menuData = (MenuData) contentQuickAdapter.getItem(i);
            if (DeviceUtils.isLocationEnabled()) {
                switch (menuData.getId()) {
                    case 23://资讯
                        ActivityUtils.startActivity(NearZiXunActivity.class);
                        break;

                    case 25://二手
                        ActivityUtils.startActivity(NearSecondHandActivity.class);
                        break;

                    case 26://资源
                        ActivityUtils.startActivity(NearResourceActivity.class);
                        break;

                    case 27://附近社群
                        CommunityListActivity.startFromNear(mContext, "附近社群");
                        break;

                    case 28://附近朋友
                        ActivityUtils.startActivity(NearFriendActivity.class);
                        break;

                    // Opens ShareActivity with a zero taId, an empty nick and type 3, while the
                    // other entries start their activity by class alone.
                    case 29:
                        Intent shareIntent = new Intent(getContext(), ShareActivity.class);
                        shareIntent.putExtra("taId", 0);
                        shareIntent.putExtra("nick", "");
                        shareIntent.putExtra("type", 3);
                        ActivityUtils.startActivity(shareIntent);
                        break;

                    case 22://福利
                        ActivityUtils.startActivity(NearFuliActivity.class);
                        break;

                    case 21://拼团
                        ActivityUtils.startActivity(NearPinTuanActivity.class);
                        break;

                    case 24:
                        ActivityUtils.startActivity(MyZhiHuanActivity.class);
                        break;

                    case 30://抽奖
                        ActivityUtils.startActivity(NearChouJiangActivity.class);
                        break;

                }
            } else {
                // Confirm dismisses the dialog and then opens the system location settings; cancel
                // only dismisses. In both cases the tapped entry is not opened.
                DialogUtils.showAlertWithCancel(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", getResources().getString(R.string.open_gps), "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    LocationSettingsOpener.openLocationSettings();
                }, (sweetAlertDialog) -> sweetAlertDialog.dismissWithAnimation());
            }
        });
        // Five items per row; the header from getHeadView is the adapter's first view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(adapter);

        // Only a non-positive community id triggers loadHome and loadNotice.
        if (communityId <= 0) {
            mPresenter.loadHome();
            mPresenter.loadNotice();
        }
    }


    /**
     * Appends one icon per entry to llUserMenu, each 20dp square and center-cropped, with 15dp
     * left and right margins from one shared params object. Existing children are never removed,
     * so every call adds to the row; an empty list adds nothing.
     */
    private void addImageView(List<MenuData> menuDataList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(20.0F), DeviceUtils.dpToPx(20.0F));
        params.setMargins(DeviceUtils.dpToPx(15.0F), 0, DeviceUtils.dpToPx(15.0F), 0);
        for (MenuData menuData : menuDataList) {
            ImageView img = new ImageView(mContext);
            img.setLayoutParams(params);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadPlaceholderImage(mContext, menuData.getPicUrl(), img);
            llUserMenu.addView(img);
        }
    }

    /**
     * Builds the grid header: a full-width 16sp dark text label with margins of 14dp left, 25dp
     * top and 5dp bottom.
     */
    private View getHeadView() {
        TextView tvTitle = new TextView(mContext);
        tvTitle.setTextColor(Color.parseColor("#1e1e1e"));
        tvTitle.setText("应用列表");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(DeviceUtils.dpToPx(14.0F), DeviceUtils.dpToPx(25.0F), 0, DeviceUtils.dpToPx(5.0F));
        tvTitle.setLayoutParams(params);
        return tvTitle;
    }

    /**
     * Replaces the grid contents but leaves menuDataUnSelect unchanged, so the edit button still
     * passes the list last set by setOtherCateList.
     */
    public void setAllCateList(List<MenuData> menuData) {
        adapter.setNewData(menuData);
    }

    /**
     * Keeps the list for the edit screen and draws it as icons in the header row.
     */
    @Override
    public void setUserCateList(List<MenuData> menuData) {
        this.menuDataSelect = menuData;
        addImageView(menuData);
    }

    /**
     * Keeps the list for the edit screen and makes it the grid's data, replacing whatever
     * setAllCateList showed.
     */
    @Override
    public void setOtherCateList(List<MenuData> menuData) {
        this.menuDataUnSelect = menuData;
        adapter.setNewData(menuDataUnSelect);
    }

    @OnClick(R.id.tvEdit)
    public void onViewClicked() {
        // Does nothing until both lists have arrived; it then passes them, with communityId and
        // the constant 7, to EditMoreMenuFragment and opens it through start.
        if (menuDataSelect != null && menuDataUnSelect != null) {
            start(EditMoreMenuFragment.newInstance(menuDataSelect, menuDataUnSelect, communityId, 7));
        }
    }
}
