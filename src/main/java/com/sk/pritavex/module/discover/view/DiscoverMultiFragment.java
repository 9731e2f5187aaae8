/*
 * Drives the discover screen's header and content area. It first tries to locate the user, or asks
 * them to turn on GPS, and then asks the presenter for the area list and the category list. The
 * presenter answers through setArea, which builds the city picker and enables the city label, and
 * through setCateList or showOpenCity. Those two put either a tab fragment or a not-open
 * placeholder into fl_content, depending on whether the city is open. A popup menu on the type
 * icon leads to search, QR scanning and help; scan results go to the presenter through loadQrCode.
 * A TagBus subscription lets other code trigger reloads, and onDestroy releases it together with
 * the location helper.
 */
package com.sk.pritavex.module.discover.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.discover.model.Area;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.QrCodeResut;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.MainSearchActivity;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.interaction.view.SearchActivity;
import com.sk.pritavex.module.mine.model.QrId;
import com.sk.pritavex.module.order.view.OrderDetailActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.db.DBManager;

import app.common.cache.TagBus;
import app.city.CityStore;
import app.city.location.LocationController;
import app.discover.contract.DiscoverView;
import app.discover.presenter.DiscoverPresenter;
import app.discover.listener.DiscoverMultiFragmentLocationCallback;
import app.discover.listener.DiscoverCityPickListener;
import app.discover.listener.CameraPermissionCallback;
import app.common.util.DialogUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class DiscoverMultiFragment extends BaseMvpFragment<DiscoverPresenter> implements DiscoverView {
    public static final int REQUEST_CODE_CITY = 100;
    /**
     * Request code for the scanner started from the popup menu. onActivityResult only parses
     * results that carry this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_SCAN = 20;
    @BindView(R.id.type_tv)
    public ImageView typeTv;
    @BindView(R.id.city_tv)
    public TextView cityTv;
    @BindView(R.id.search_iv)
    public ImageView searchIv;
    @BindView(R.id.rl_discover_title)
    public LinearLayout rlDiscoverTitle;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    public CityPicker cityPicker;
    /**
     * Last area payload from the presenter. It stays null until setArea runs, and while it is null
     * a tap on the city label reloads data instead of opening the picker.
     */
    public Area area;
    public LocationController locationHelper;
    /**
     * The city currently shown. setArea sets it from the area's location, and showOpenCity
     * replaces it.
     */
    public Area.LocationBean currentCity;
    public int currendType;
    /**
     * Starts as an empty list so the size check in the TagBus handler works before categories
     * arrive. setCateList replaces the whole list.
     */
    public List<MenuData> list = new ArrayList<>();
    /**
     * Holds the boolean returned when initCityList saves the flattened city list to the picker's
     * database.
     */
    public boolean isInit = false;
    /**
     * The GPS prompt shown when location is off. It is kept so that the return from location
     * settings (request 111) can dismiss it.
     */
    public SweetAlertDialog dialog;


    /**
     * The last popup opened by showPopMenu. The menu item listener reads this field at click time
     * to dismiss it.
     */
    public CustomPopWindow popWindow;

    /**
     * The QR type query parameter from the most recent scan. setQrCodeResult(QrId) reads it later
     * to choose the screen to open.
     */
    public String type;

    public static DiscoverMultiFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverMultiFragment fragment = new DiscoverMultiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_multi;
    }

    @Override
    public void stateError(String s) {
        super.stateError(s);
        // Only this exact network-failure text gets the dialog; any other message gets just the
        // base handling. The first button dismisses the dialog and reloads both area and
        // categories. The second button opens the Wi-Fi settings screen.
        if (!TextUtils.isEmpty(s) && s.equals("网络连接失败")) {
            DialogUtils.showChoiceDialog(getActivity(),
                    SweetAlertDialog.ERROR_TYPE,
                    "提示",
                    "网络异常,请检查您的网络",
                    "刷新",
                    "去设置",
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        mPresenter.loadCity();
                        mPresenter.loadCateList();
                    },
                    sweetAlertDialog -> {
                        Intent i;
                        i = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        ActivityUtils.startActivity(i);
                    });
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initEventAndData() {
        setStatusBarView();
        // Index 2 of getCompoundDrawables is the right-hand drawable, so this tints the label's
        // trailing icon and assumes one is set.
        cityTv.getCompoundDrawables()[2].setTint(Color.parseColor("#111111"));
        // The label stays unclickable until setArea or showErrorMsg enables it, so the picker
        // cannot be tapped before there is data.
        cityTv.setClickable(false);
        searchIv.getDrawable().setTint(Color.parseColor("#111111"));
        typeTv.getDrawable().setTint(Color.parseColor("#111111"));
        // Registers this fragment in the app-level cache; onDestroy removes it by its simple class
        // name.
        App.getInstance().cacheFragment(this);
        locationHelper = new LocationController(new DiscoverMultiFragmentLocationCallback(this));
        // With GPS on, locating starts at once. Otherwise the dialog below either opens location
        // settings with request code 111, which onActivityResult handles, or on cancel loads area
        // and categories without a location fix.
        if (locationHelper.isGpsEnabled()) {
            locationHelper.locate();
        } else {
            dialog = new SweetAlertDialog(
                    mContext, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("提示")
                    .setContentText(getResources().getString(R.string.open_gps))
                    .setConfirmText("确定")
                    .setCancelText("取消")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 111);
                    }).setCancelClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();

                        mPresenter.loadCity();
                        mPresenter.loadCateList();

                    });
            // Touching outside cannot close the prompt, so the user has to pick one of its two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        // The subscription is keyed by this name, and onDestroy unregisters the same observable
        // under the same key.
        observable = TagBus.getInstance().observe("DiscoverMultiFragment");
        observable.subscribe(integer -> {

            // && binds tighter than ||. When categories and area are both loaded, or
            // NetworkUtils.isConnected() is false, only message 99 reloads. Otherwise any message triggers a
            // reload.
            if (list.size() > 0 && area != null || !NetworkUtils.isConnected()) {
                // Example: once categories and area are loaded, message 5 is ignored and only 99
                // reloads. With no area yet and the network up, message 5 reloads as well.
                if (integer == 99) {
                    mPresenter.loadCity();
                    mPresenter.loadCateList();
                }
            } else {
                LogUtils.d("网络失败重新读取");
                mPresenter.loadCity();
                mPresenter.loadCateList();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (locationHelper != null)
            locationHelper.destroy();
        App.getInstance().removeFragment(getClass().getSimpleName());
        TagBus.getInstance().unregister("DiscoverMultiFragment", observable);
        super.onDestroy();
    }

    @OnClick({R.id.city_tv, R.id.search_iv, R.id.type_tv, R.id.rl_discover_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_tv:
                //城市
                if (area == null) {
                    mPresenter.loadCity();
                    mPresenter.loadCateList();
                    return;
                }
                if (cityPicker != null)
                    cityPicker.show();
                break;
            case R.id.search_iv:
                if (!checkLogin()) return;
                //搜索
                MainSearchActivity.start(mContext);
                break;
            case R.id.type_tv:
                showPopMenu();
                break;
            // rl_discover_title is bound for clicks but lands here and does nothing.
            default:
                break;
        }
    }

    /**
     * 初始化城市列表
     */
    private void initCityList(Area area) {
        if (area == null) {
            return;
        }

        // Flattens the two-level area list. Each sub entry of each top-level entry becomes one
        // City built from its name, open flag and id; the top-level entries are not added. For
        // example, two groups with 3 and 4 subs give 7 cities.
        final List<City> cities = new ArrayList<>();
        for (Area.AllBean arrBean : area.getAll()) {
            for (Area.AllBean.SubBeanX arr : arrBean.getSub()) {
                City city = new City(arr.getAreaName(), String.valueOf(arr.getOpen()), arr.getAreaName(), String.valueOf(arr.getAreaId()));
                cities.add(city);
            }
        }

        // Hot entries become HotCity objects in the same way and are kept separate from the full
        // list.
        final List<HotCity> hotCities = new ArrayList<>();
        for (Area.HotBean arrBean : area.getHot()) {

            HotCity city = new HotCity(arrBean.getAreaName(), String.valueOf(arrBean.getOpen()), String.valueOf(arrBean.getAreaId()));
            hotCities.add(city);
        }

        DBManager dbManager = new DBManager(mContext);
        Area.LocationBean locationBean = area.getLocation();
        // The located city is built from area.getLocation(), which must be non-null here.
        LocatedCity locatedCity = new LocatedCity(locationBean.getAreaName(), String.valueOf(locationBean.getOpen()), String.valueOf(area.getLocation().getAreaId()));
        isInit = dbManager.saveCities(cities, true);

        // The picker is only built here. It is shown later when the city label is tapped, and
        // picks go to DiscoverCityPickListener.
        cityPicker = CityPicker.from(this)
                .enableAnimation(false)
                .setLocatedCity(locatedCity)
                .setHotCities(hotCities)
                .setOnPickListener(new DiscoverCityPickListener(this));
    }

    private void setStatusBarView() {
        // The cast assumes the title bar sits inside a LinearLayout. A top margin equal to the
        // status bar height pushes the title bar below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlDiscoverTitle.getLayoutParams();
        layoutParams.setMargins(
                0,
                getStatusBarHeight(mActivity),
                0,
                0
        );
        rlDiscoverTitle.setLayoutParams(layoutParams);
    }

    private void showPopMenu() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_menu, null);
        handleLogic(contentView);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mActivity);
        builder.setView(contentView);
        CustomPopWindow build = builder.create();
        // The x offset moves the popup left by a fraction of the screen width: 1080 px / 3.6 =
        // 300, giving -300. The y offset moves it down 20 px.
        build.showAsDropDown(
                typeTv,
                -(int) (ScreenUtils.getScreenWidth() / 3.6),
                20
        );
        popWindow = build;
    }

    private void handleLogic(View contentView) {
        View.OnClickListener listener = v -> {
            // Without a login the click returns before the dismissal, so the popup stays open.
            if (!checkLogin()) {
                return;
            }
            if (popWindow != null)
                popWindow.dissmiss();
            Intent intent;

            switch (v.getId()) {
                case R.id.menu1:
                    //跳到搜索页面
                    intent = new Intent(getContext(), SearchActivity.class);
                    // The two search entries differ only in the type extra, 1 or 2.
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivity(intent);
                    break;
                case R.id.menu2:
                    //跳到搜索页面
                    intent = new Intent(getContext(), SearchActivity.class);
                    intent.putExtra("type", 2);
                    ActivityUtils.startActivity(intent);
                    break;
                case R.id.menu3:
                    //跳到扫描页面
                    if (PermissionUtils.isGranted(new String[]{"android.permission.CAMERA"})) {
                        intent = new Intent(mContext, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    } else {

                        PermissionUtils permissionUtils = PermissionUtils.permission(new String[]{"android.permission-group.CAMERA"});
                        permissionUtils.callback(new CameraPermissionCallback(this));
                        permissionUtils.request();
                    }
                    break;
                case R.id.menu4:
                    //跳到帮助说明界面
                    NoticeActivity.start(mContext, 1, "帮助说明");
                    break;
            }
        };

        // One shared listener serves all four items and switches on the clicked id.
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);
        contentView.findViewById(R.id.menu4).setOnClickListener(listener);
    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void setArea(Area area) {
        // Enables the city label now that the picker can be built; currentCity starts out as the
        // area's location.
        cityTv.setClickable(true);
        this.area = area;
        currentCity = area.getLocation();
        initCityList(area);
    }

    @Override
    public void showErrorMsg(String s) {
        super.showErrorMsg(s);
        // Re-enables the label after a failure, so a tap can retry loading while area is still
        // null.
        cityTv.setClickable(true);
    }

    @Override
    public void setCateList(List<MenuData> menuData) {
        list = menuData;
        // An open flag of 1 gets the category tabs for the stored city name; any other value gets
        // the not-open placeholder. replace swaps out whatever is currently in fl_content.
        if (CityStore.getOpen() == 1) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, DiscoverTabFragment.newInstance(list, CityStore.getCity())).commit();
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, NoOpenCityFragment.newInstance()).commit();
        }
    }


    public void setQrCodeResult(QrCodeResut result) {
        // Dispatches on the model string. "user" opens user detail with the id. "order" opens
        // order detail keyed by ext, unless ext is "1". "community" first closes any
        // CommunityDetailActivity already in the stack and then opens a new one with id and ext.
        // Any other model does nothing.
        if (result.getModel().equals("user")) {
            QyDetailActivity.start(mContext, result.getId());
        } else if (result.getModel().equals("order")) {
            if (result.getExt().equals("1")) {
                return;
            }
            OrderDetailActivity.start(mContext, result.getExt());
        } else if (result.getModel().equals("community")) {
            if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class))
                ActivityUtils.finishActivity(CommunityDetailActivity.class);
            CommunityDetailActivity.start(mContext, result.getId(), result.getExt());
        }
    }

    @Override
    public void showOpenCity(Area.LocationBean locationBean) {
        // Here openness comes from the given location rather than CityStore. The tab fragment gets
        // this area name and the current category list, which is still empty if categories have
        // not loaded.
        currentCity = locationBean;
        cityTv.setText(currentCity.getAreaName());
        if (currentCity.getOpen() == 1) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, DiscoverTabFragment.newInstance(list, currentCity.getAreaName())).commit();
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, NoOpenCityFragment.newInstance()).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner returns its text under codedContent. That text is parsed as a URI,
                // and its no, type and sign query parameters go to the presenter. A parse failure
                // shows a toast instead.
                String content = data.getStringExtra("codedContent");
                LogUtils.d(content);
                try {
                    Uri uri = Uri.parse(content);
                    String no = uri.getQueryParameter("no");
                    type = uri.getQueryParameter("type");
                    String sign = uri.getQueryParameter("sign");
                    LogUtils.d("no:" + no + " type:" + type + " sign:" + sign);
                    mPresenter.loadQrCode(no, type, sign);
                } catch (Exception ex) {
                    ToastUtils.showShort("发生错误,请刷新后再试");
                }
            }
        }
        // 111 is the code used when location settings are opened from the GPS prompt. If GPS is
        // still off on return, nothing happens and the prompt stays up.
        if (requestCode == 111) {
            if (locationHelper != null && locationHelper.isGpsEnabled()) {
                if (dialog != null) {
                    dialog.dismissWithAnimation();
                }
                locationHelper.locate();
            }
        }
    }

    @Override
    public void setQrCodeResult(QrId result) {
        // "u" opens user detail. Every other type opens community detail with an empty ext,
        // including null when no scan has set the field.
        if ("u".equals(type)) {
            QyDetailActivity.start(mContext, result.getId());
        } else {
            CommunityDetailActivity.start(mContext, result.getId(), "");
        }
    }
}
