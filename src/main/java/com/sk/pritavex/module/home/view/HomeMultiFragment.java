/*
 * Hosts the home screen, which swaps an all-communities page (HomeAllFragment) and a
 * single-community page (HomeSingleFragment) inside fl_container. A MinePresenter does the loading
 * and reports back through the CommunityHomeView callbacks. After login, initEventAndData loads
 * provinces and user info, then listens on the TagBus tag "HomeMultiFragment" to retry after a
 * network failure. Tapping the city title opens a popup list of followed communities; a pick
 * replaces the child fragment and updates currentCommunityId, while setMain asks the presenter to
 * make a community the main page, which ends in showHomePage. netResult records the last network
 * failure and gates the retry paths until showHomePage clears it.
 */
package com.sk.pritavex.module.home.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.adapter.UserCommunityAdapter;
import com.sk.pritavex.module.home.model.QrCodeResut;
import com.sk.pritavex.module.home.model.UserCommunity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.login.view.LocationActivity;
import com.sk.pritavex.module.mine.model.QrId;
import com.sk.pritavex.module.order.view.OrderDetailActivity;

import app.common.cache.RxBus;
import app.common.cache.TagBus;
import app.common.util.DeepLinkRouter;
import app.common.util.DialogUtils;
import app.event.UnfollowCommunityEvent;
import app.home.contract.CommunityHomeView;
import app.home.listener.HomeMenuClickListener;
import app.home.presenter.MinePresenter;
import app.common.util.StatusBarUtils;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.yokeyword.fragmentation.SupportFragment;

public class HomeMultiFragment extends BaseMvpFragment<MinePresenter> implements CommunityHomeView, UserCommunityAdapter.SetMainListener {

    @BindView(R.id.type_tv)
    public ImageView typeTv;
    @BindView(R.id.city_tv)
    public TextView cityTv;
    @BindView(R.id.search_iv)
    public ImageView searchIv;

    @BindView(R.id.rl_discover_title)
    public LinearLayout rlDiscoverTitle;

    /**
     * Community list popup created by showCommunityList; dismissed after a pick and in setMain.
     */
    public CustomPopWindow mListPopWindow;
    /**
     * Menu popup created by showPopMenu.
     */
    public CustomPopWindow popWindow;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    public UserCommunityAdapter adapter;
    /**
     * -1 while the all-communities page is showing, otherwise the id of the community shown; a
     * pick equal to it dismisses the popup without reloading.
     */
    public int currentCommunityId = -1;
    /**
     * Last single-community child; onHiddenChanged and showErrorDialog read it while
     * rlDiscoverTitle is GONE.
     */
    public HomeSingleFragment homeSingleFragment;
    /**
     * Makes initEventAndData run at most once per instance.
     */
    public boolean isInitEventAndData = false;

    /**
     * The null check covers calls made before binding or after unbind has cleared cityTv.
     */
    public void setCommunityName(String name) {
        if (cityTv != null) {
            cityTv.setText(name);
        }

    }

    public static HomeMultiFragment newInstance() {
        Bundle args = new Bundle();
        HomeMultiFragment fragment = new HomeMultiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_multi;
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initEventAndData() {
        if (isInitEventAndData) return;
        isInitEventAndData = true;
        // Drops any fragment cached under the same simple class name, so App holds only this
        // instance.
        if (App.getInstance().hasFragment(this.getClass().getSimpleName())) {
            App.getInstance().removeFragment(this.getClass().getSimpleName());
        }
        App.getInstance().cacheFragment(this);
        // Without login info nothing below runs: no tinting, loading, bus subscription or guide.
        if (App.getInstance().getLoginInfo() == null) return;
        // Index 2 of getCompoundDrawables is the right-hand drawable, which may be absent.
        if (cityTv.getCompoundDrawables()[2] != null) {
            cityTv.getCompoundDrawables()[2].setTint(Color.parseColor("#111111"));
        }
        typeTv.getDrawable().setTint(Color.parseColor("#111111"));
        searchIv.getDrawable().setTint(Color.parseColor("#111111"));
        setStatusBarView();
        stateLoading();
        mPresenter.loadProvinces();
        mPresenter.loadMineInfo();
        DeepLinkRouter.route(getActivity());

        // Retries the province load only while netResult holds the last network failure and
        // NetworkUtils.isConnected() returns true.
        observable = TagBus.getInstance().observe("HomeMultiFragment");
        observable.subscribe(integer -> {
            if (!TextUtils.isEmpty(netResult) && NetworkUtils.isConnected()) {
                LogUtils.d(new Object[]{"网络失败重新读取"});
                mPresenter.loadProvinces();
            }
        });
        // Shows a one-page guide highlighting cityTv. Tapping elsewhere cannot dismiss it; only
        // btn_ok in the inflated layout removes it through the controller.
        Builder builder1 = NewbieGuide.with(getActivity());
        builder1.setLabel("home1");
        builder1.addGuidePage(GuidePage.newInstance()
                .addHighLight(cityTv, HighLight.Shape.ROUND_RECTANGLE, 6, 0, null)
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener((view, controller) -> {
                    Button btn_ok = view.findViewById(R.id.btn_ok);
                    btn_ok.setOnClickListener(v -> {
                        controller.remove();
                    });
                })
                .setLayoutRes(R.layout.view_guide_home_community));

        builder1.show();
    }

    @OnClick({R.id.type_tv, R.id.city_tv, R.id.search_iv, R.id.rl_discover_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_tv:
                showPopMenu();
                break;
            case R.id.city_tv:
                showCommunityList();
                break;
            case R.id.search_iv:
                MainSearchActivity.start(mContext);
                break;
            case R.id.rl_discover_title:
                break;
        }
    }

    /**
     * Removes the cached instance and unregisters the same bus tag used in initEventAndData before
     * the base teardown.
     */
    @Override
    public void onDestroy() {
        App.getInstance().removeFragment(this.getClass().getSimpleName());
        TagBus.getInstance().unregister("HomeMultiFragment", observable);
        super.onDestroy();
    }

    /**
     * Pushes the title bar below the status bar by using the status bar height as its top margin.
     * The cast requires a LinearLayout parent.
     */
    private void setStatusBarView() {

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlDiscoverTitle.getLayoutParams();
        lp.setMargins(0, getStatusBarHeight(mActivity), 0, 0);
        rlDiscoverTitle.setLayoutParams(lp);

    }

    /**
     * Anchors the menu under typeTv, shifted left by screen width / 3.6 and 20px down; for
     * example, a 1080px screen gives an offset of -300.
     */
    public void showPopMenu() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_menu, null);
        handleLogic(contentView);

        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mActivity);
        builder.setView(contentView);
        CustomPopWindow popWindow = builder.create();
        popWindow.showAsDropDown(typeTv, -(int) (ScreenUtils.getScreenWidth() / 3.6), 20);

        this.popWindow = popWindow;
    }

    /**
     * All four menu items share one HomeMenuClickListener that holds this fragment.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new HomeMenuClickListener(this);
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);
        contentView.findViewById(R.id.menu4).setOnClickListener(listener);
    }

    /**
     * Stores the list in App. When the list is null or empty and the user is logged in, both
     * stored community ids reset to 0. Nulling adapter makes the next showCommunityList build a
     * new adapter from the updated list.
     */
    @Override
    public void showUserCommunityList(List<UserCommunity> list) {
        App.getInstance().setUserCommunities(list);
        if (list == null || list.size() <= 0) {
            if (App.getInstance().getLoginInfo() != null) {
                App.getAppComponent().getLocalStore().setShCommunity(0);
                App.getAppComponent().getLocalStore().setXqCommunity(0);
            }

        }
        adapter = null;
    }

    /**
     * With a recorded network failure, this either reloads (if connected) or shows the error
     * again, and opens nothing. With no followed communities it offers to add one. Otherwise it
     * shows the list popup.
     */
    public void showCommunityList() {
        if (!TextUtils.isEmpty(netResult)) {
            if (NetworkUtils.isConnected()) {
                mPresenter.loadProvinces();
                mPresenter.loadMineInfo();
            } else {
                showErrorDialog("网络连接失败");
            }
            return;
        }
        if (App.getInstance().getUserCommunities() == null || App.getInstance().getUserCommunities().size() <= 0) {

            // Confirming opens LocationActivity only when logged in; otherwise it only shows a
            // toast.
            DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "没有关注的社群，现在去添加", "确定", "取消", sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                if (App.getInstance().getLoginInfo() != null) {
                    LocationActivity.start(getActivity(), false);
                } else {
                    toast("尚未登录应用程序");
                }
            });
            return;
        } else {
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_list, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);

            // The adapter is reused across openings until showUserCommunityList clears it. The
            // item listener is set each time and dismisses through mListPopWindow, which is set at
            // the end of this method.
            if (adapter == null) {
                adapter = new UserCommunityAdapter(mContext, App.getInstance().getUserCommunities(), this);
            }

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                UserCommunity community = (UserCommunity) adapter1.getItem(position);
                // An item whose type parses to 2 shows HomeAllFragment; any other type shows that
                // community in HomeSingleFragment. parseInt throws on a non-numeric type or id.
                if (Integer.parseInt(community.getType()) == 2) {
                    rlDiscoverTitle.setVisibility(View.VISIBLE);
                    // Already on the all-communities page, so only the popup closes.
                    if (currentCommunityId == -1) {
                        mListPopWindow.dissmiss();
                        return;
                    } else {
                        cityTv.setText("我的社群");
                        getChildFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_container, HomeAllFragment.newInstance())
                                .commit();
                        currentCommunityId = -1;
                        StatusBarUtils.setLightMode(mActivity);
                    }

                } else {
                    rlDiscoverTitle.setVisibility(View.GONE);
                    int communityId = Integer.parseInt(community.getId());
                    if (currentCommunityId == communityId) {
                        mListPopWindow.dissmiss();
                        return;
                    }
                    cityTv.setText(community.getName());
                    homeSingleFragment = HomeSingleFragment.newInstance(communityId, 1);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_container, homeSingleFragment)
                            .commit();
                    currentCommunityId = communityId;
                    // Posts the newly shown id, as showHomePage does for its single-community
                    // case.
                    RxBus.getInstance().post(new UnfollowCommunityEvent(communityId));
                }
                mListPopWindow.dissmiss();
            });
            recyclerView.setAdapter(adapter);

            //处理popWindow 显示内容

            int heigh;
            // Height is item count × 54dp while that stays under 3/4 of ScreenUtils.getScreenHeight(); otherwise
            // it is 2/3 of it. For example, with 1620px of items and ScreenUtils.getScreenHeight() at 1920: 1620
            // ≥ 1440, so height = 1280.
            if (AutoSizeUtils.dp2px(App.getInstance(), adapter.getItemCount() * 54) < ScreenUtils.getScreenHeight() * 3 / 4) {
                heigh = AutoSizeUtils.dp2px(App.getInstance(), adapter.getItemCount() * 54);
            } else {
                heigh = ScreenUtils.getScreenHeight() * 2 / 3;
            }
            CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mActivity);
            builder.setView(contentView);
            builder.enableBackgroundDark(true);
            builder.enableOutsideTouchableDissmiss(true);
            builder.setBgDarkAlpha(0.7f);
            builder.size(LinearLayout.LayoutParams.FILL_PARENT, heigh);
            CustomPopWindow popWindow = builder.create();
            // Placed 16px below the title bar; the new popup replaces mListPopWindow.
            popWindow.showAsDropDown(rlDiscoverTitle, 0, 16);
            this.mListPopWindow = popWindow;
        }

    }

    public int mTabPosition;

    /**
     * When the fragment is shown again, this restores the status bar mode. The single-community
     * page uses light mode once its appLayoutOff exceeds 100, and dark mode before that. The
     * all-communities page always uses light mode.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (rlDiscoverTitle.getVisibility() == View.GONE) {
                if (homeSingleFragment.appLayoutOff > 100) {
                    StatusBarUtils.setLightMode(mActivity);
                } else {
                    StatusBarUtils.setDarkMode(mActivity);
                }
            } else {
                StatusBarUtils.setLightMode(mActivity);
            }

        }

    }

    /**
     * Id of the current main page, 0 for none; setMain skips an item that already matches it.
     */
    public int mainPageId = 0;

    /**
     * Reached after a successful load, so it clears netResult to stop the retry paths. Any id
     * above 0 shows that community; 0 or less shows the all page. Any existing child of that kind
     * found through Fragmentation is popped first. commitAllowingStateLoss lets the replace go
     * through even after the activity state has been saved.
     */
    @Override
    public void showHomePage(int id) {
        netResult = "";
        if (id > 0) {
            rlDiscoverTitle.setVisibility(View.GONE);
            mainPageId = id;
            currentCommunityId = id;
            SupportFragment single = findFragment(HomeSingleFragment.class);
            if (single != null) {
                single.popChild();
                single.pop();
            }
            homeSingleFragment = HomeSingleFragment.newInstance(id, 1);

            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container, homeSingleFragment)
                    .commitAllowingStateLoss();
            RxBus.getInstance().post(new UnfollowCommunityEvent(id));
        } else {
            rlDiscoverTitle.setVisibility(View.VISIBLE);
            mainPageId = 0;
            currentCommunityId = -1;
            cityTv.setText("我的社群");
            SupportFragment allFragment = findFragment(HomeAllFragment.class);
            if (allFragment != null) {
                allFragment.popChild();
                allFragment.pop();
            }

            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container, HomeAllFragment.newInstance())
                    .commitAllowingStateLoss();

        }
    }

    /**
     * Reloads user info, then switches to the new main page.
     */
    @Override
    public void setMainSuccess(int id) {
        mPresenter.loadMineInfo();
        showHomePage(id);
    }

    /**
     * Routes by model. "user" and "community" first finish any open detail activity of that kind,
     * so only one stays in the stack. "order" opens the order whose number is in ext, except when
     * ext is "1". Any other model does nothing.
     */
    public void setQrCodeResult(QrCodeResut resut) {
        if (resut.getModel().equals("user")) {
            if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                ActivityUtils.finishActivity(QyDetailActivity.class);
            }
            QyDetailActivity.start(mContext, resut.getId());
        } else if (resut.getModel().equals("order")) {
            if (resut.getExt().equals("1")) {
                return;
            }
            OrderDetailActivity.start(mContext, resut.getExt());
        } else if (resut.getModel().equals("community")) {
            if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                ActivityUtils.finishActivity(CommunityDetailActivity.class);
            }
            CommunityDetailActivity.start(mContext, resut.getId(), resut.getExt());
        }

    }

    /**
     * Empty when the last load succeeded. Holds "网络连接失败" after that failure, which turns
     * showCommunityList and the bus listener into retry paths.
     */
    public String netResult = "";

    /**
     * Ignores empty messages and any message other than "网络连接失败". For that one, it records the
     * failure, puts "点我刷新" in the title (and in the single page's title while that page shows),
     * and offers a reload or the Wi-Fi settings screen.
     */
    @Override
    public void showErrorDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        } else if (message.equals("网络连接失败")) {
            netResult = message;
            cityTv.setText("点我刷新");
            if (rlDiscoverTitle.getVisibility() == View.GONE) {
                homeSingleFragment.setCityTitle("点我刷新");
            }
            DialogUtils.showChoiceDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "提示", "网络异常,请检查您的网络", "刷新", "去设置", sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                mPresenter.loadProvinces();
                mPresenter.loadMineInfo();
            }, sweetAlertDialog -> {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                ActivityUtils.startActivity(intent);
            });

        }
    }

    /**
     * Called by the adapter for an item. It closes the list and asks the presenter to load that
     * community only when the item is not already the main page.
     */
    @Override
    public void setMain(UserCommunity item) {
        if (mListPopWindow != null) {
            mListPopWindow.dissmiss();
        }

        if (mainPageId == Integer.parseInt(item.getId())) return;

        mPresenter.loadUserDetail(Integer.parseInt(item.getId()));
    }


    //扫一扫
    public static final int REQUEST_CODE_SCAN = 1;
    /**
     * The type query parameter from the last scan; setQrCodeResult(QrId) reads it to pick the
     * screen.
     */
    public String type;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the scan request, with RESULT_OK and a non-null intent.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //获取扫描结果
                String content = data.getStringExtra("codedContent");
                LogUtils.d(new Object[]{content});
                // Uri.parse throws NullPointerException when codedContent is missing; that failure
                // and any other is caught and shown as a toast.
                try {
                    Uri uri = Uri.parse(content);
                    String no = uri.getQueryParameter("no");
                    type = uri.getQueryParameter("type");
                    String sign = uri.getQueryParameter("sign");
                    LogUtils.d(new Object[]{"no:" + no + " type:" + type + " sign:" + sign});
                    // Any parameter absent from the scanned URI reaches the presenter as null.
                    mPresenter.loadQrCode(no, type, sign);
                }catch (Exception exception){
                    ToastUtils.showShort("发生错误,请刷新后再试");
                }
            }
        }
    }


    /**
     * A type of "u" opens QyDetailActivity. Any other value, including null, opens
     * CommunityDetailActivity with an empty ext.
     */
    @Override
    public void setQrCodeResult(QrId qrId) {
        if ("u".equals(type)) {
            QyDetailActivity.start(mContext, qrId.getId());
        } else {
            CommunityDetailActivity.start(mContext, qrId.getId(), "");
        }
    }
}
