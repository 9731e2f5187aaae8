/*
 * Hosts the interaction tab: a two-page ViewPager holding a circles list and a share album,
 * custom-drawn tab headers, a pop-up action menu and QR scanning. initEventAndData builds the
 * pages, wires the clicks, shows a one-page newbie guide and subscribes to the
 * "InteractionFragment" TagBus key to refresh both pages. The arrow on each header opens a pop-up
 * list of the user's communities, which reloads the matching page for the chosen community id, or
 * 0 for the all entry. A scan's query parameters go to the presenter, whose replies arrive through
 * setQrCodeResult and open a user, order or community screen.
 */
package com.sk.pritavex.module.interaction.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.base.fragment.BasePageAdapter;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.home.model.QrCodeResut;
import com.sk.pritavex.module.home.model.UserCommunity;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.MainSearchActivity;
import com.sk.pritavex.module.interaction.adapter.CommunityAdapter;
import com.sk.pritavex.module.mine.model.QrId;
import com.sk.pritavex.module.order.view.OrderDetailActivity;
import com.sk.pritavex.module.publish.view.ReleasePhotoActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import app.common.cache.TagBus;
import app.client.core.module.interaction.contract.QrCodeView;
import pritavex.interaction.listener.CameraPermissionListener;
import app.interaction.presenter.QrCodePresenter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.example.zhouwei.library.CustomPopWindow;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InteractionFragment extends BaseMvpFragment<QrCodePresenter> implements QrCodeView {
    @BindView(R.id.img_menu)
    public ImageView img_menu;
    @BindView(R.id.tab_bar)
    public LinearLayout tab_bar;
    @BindView(R.id.txt_title1)
    public TextView txtTitle1;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.img_arrow1)
    public ImageView imgArrow1;
    @BindView(R.id.rl_menu1)
    public RelativeLayout rlMenu1;
    @BindView(R.id.ll_arrow1)
    public LinearLayout llArrow1;
    @BindView(R.id.txt_title2)
    public TextView txtTitle2;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.img_arrow2)
    public ImageView imgArrow2;
    @BindView(R.id.rl_menu2)
    public RelativeLayout rlMenu2;
    @BindView(R.id.ll_arrow2)
    public LinearLayout llArrow2;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;

    /**
     * Tab titles; their count also sets the offscreen page limit.
     */
    public String[] titles = {"我的圈子", "分享册"};
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The last pop-up shown by any of the three show methods; item clicks dismiss it through this
     * field.
     */
    public CustomPopWindow popWindow;
    public QyFriendsAndQuanZiFragment qyFriendsAndQuanZiFragment;
    public ShareFragment shareFragment;

    /**
     * Matches the scanner's result in onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 1;

    /**
     * The scanned type query parameter, kept so that setQrCodeResult(QrId) can choose between a
     * user screen and a community screen.
     */
    public String type;

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        // initView must run first, because the guide highlights tab_bar and the bus subscription
        // calls into both child fragments, which initView creates.
        initView();

        /**
         * 新手引导
         */
        Builder builder1 = NewbieGuide.with(getActivity());
        // The label names this guide for NewbieGuide. Its single page cannot be dismissed by
        // tapping elsewhere, only by its btn_ok, which removes the guide.
        builder1.setLabel("jiaohu1");

        builder1.addGuidePage(GuidePage.newInstance().addHighLight(tab_bar, HighLight.Shape.ROUND_RECTANGLE, 6, 0, null)
                .setEverywhereCancelable(false)//是否点击任意地方跳转到下一页
                .setOnLayoutInflatedListener((view, controller) -> {
                    Button btn_ok = view.findViewById(R.id.btn_ok);
                    btn_ok.setOnClickListener(v -> {
                        controller.remove();
                    });
                })//布局加载完成的回调
                .setLayoutRes(R.layout.view_guide_jiaohu_1));
        builder1.show();

        // Any post on this key refreshes both pages, whatever the payload; onDestroy unregisters
        // the same key and observable.
        observable = TagBus.getInstance().observe("InteractionFragment");
        observable.subscribe(o -> {
            qyFriendsAndQuanZiFragment.refreshData();
            shareFragment.refresh();//社交刷新数据
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interaction;
    }

    private void initView() {
        // Registers this fragment in the App cache; onDestroy removes it again by simple class
        // name.
        App.getInstance().cacheFragment(this);
        // The starting header style matches onPageSelected(0): the selected title is 18sp green
        // with its underline, the other 15sp grey with none.
        txtTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle1.setTextColor(Color.parseColor("#209020"));
        txtTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtTitle2.setTextColor(Color.parseColor("#888888"));
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        // Both child fragments are created once and kept in fields, so bus events and pop-up picks
        // can call them directly.
        qyFriendsAndQuanZiFragment = QyFriendsAndQuanZiFragment.newInstance(0);
        shareFragment = ShareFragment.newInstance(0, -1, "", 2, false, true);

        fragmentList.add(qyFriendsAndQuanZiFragment);
        fragmentList.add(shareFragment);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist. Each branch swaps size, colour, underline and
                // arrow tint between the two headers.
                if (position == 0) {
                    txtTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    txtTitle1.setTextColor(Color.parseColor("#209020"));
                    txtTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    txtTitle2.setTextColor(Color.parseColor("#888888"));
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.GONE);
                    imgArrow1.getDrawable().setTint(Color.parseColor("#209020"));
                    imgArrow2.getDrawable().setTint(Color.parseColor("#888888"));
                } else if (position == 1) {
                    txtTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    txtTitle1.setTextColor(Color.parseColor("#888888"));
                    txtTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    txtTitle2.setTextColor(Color.parseColor("#209020"));
                    line1.setVisibility(View.GONE);
                    line2.setVisibility(View.VISIBLE);
                    imgArrow2.getDrawable().setTint(Color.parseColor("#209020"));
                    imgArrow1.getDrawable().setTint(Color.parseColor("#888888"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The order in fragmentList must match titles: index 0 is the circles list, index 1 the
        // share album.
        viewpager.setAdapter(new BasePageAdapter(getChildFragmentManager(), fragmentList, titles));
        // A limit of 2 with two pages keeps both pages in memory when switching between them.
        viewpager.setOffscreenPageLimit(titles.length);

        initClick();
    }

    private void showPopMenu() {
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_menu_interaction, null);
        //处理popWindow 显示内容
        handleLogic(popView);
        //创建并显示popWindow
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mActivity);
        builder.setView(popView);
        CustomPopWindow customPopWindow = builder.create();
        // Shifts the popup left by ScreenUtils.getScreenWidth() / 3.4, truncated. For example, 1080 / 3.4 = 317.6 gives
        // an x offset of -317.
        customPopWindow.showAsDropDown(img_menu, -(int) (ScreenUtils.getScreenWidth() / 3.4), 20);
        // Stored so that a menu item click can dismiss it.
        popWindow = customPopWindow;
    }

    private void showPickQuanziMenu() {
        // A null list stops here with a toast; an empty list still opens the pop-up with no
        // entries.
        List<UserCommunity> userCommunities = App.getInstance().getUserCommunities();
        if (userCommunities == null) {
            ToastUtils.showShort("您没有关注任何社群!");
            return;
        }
        // Removes entries from a copy while iterating the original, which avoids concurrent
        // modification; entries with id "0" or named "我的社群" are dropped.
        List<UserCommunity> items = new ArrayList<>(userCommunities);
        for (UserCommunity userCommunity : userCommunities) {
            if (userCommunity.getId().equals("0") || userCommunity.getName().equals("我的社群")) {
                items.remove(userCommunity);
            }
        }

        // The size checks below count the filtered list, not the original.
        Items communities = new Items(items);
        CommunityAdapter communityAdapter = new CommunityAdapter(R.layout.item_community, communities);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_list_menu, null);
        TextView txt_all = view.findViewById(R.id.txt_all);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // The list height rises by 30dp for every four entries, up to 120dp: 3 entries give 30dp,
        // 6 give 60dp, 12 give 90dp, and 13 or more give 120dp.
        if (communities.size() <= 4) {
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 30);
            recyclerView.setLayoutParams(params);
        } else if (communities.size() <= 8) {
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 60);
            recyclerView.setLayoutParams(params);
        } else if (communities.size() <= 12) {
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 90);
            recyclerView.setLayoutParams(params);
        } else {
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 120);
            recyclerView.setLayoutParams(params);
        }
        recyclerView.setAdapter(communityAdapter);

        // The all entry reloads the circles page with community id 0.
        txt_all.setOnClickListener(v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            if (qyFriendsAndQuanZiFragment != null) {
                qyFriendsAndQuanZiFragment.loadData(0);
            }
        });
        communityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            // The item's string id is parsed to an int, and a non-numeric id would throw
            // NumberFormatException here.
            UserCommunity userCommunity = (UserCommunity) adapter.getItem(position);
            if (userCommunity != null) {
                qyFriendsAndQuanZiFragment.loadData(Integer.parseInt(userCommunity.getId()));
            }
        });

        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mActivity);
        builder.setView(view);
        // Full width with height from the content, dropped 20px below the menu icon with no
        // horizontal shift.
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomPopWindow customPopWindow = builder.create();
        customPopWindow.showAsDropDown(img_menu, 0, 20);
        popWindow = customPopWindow;
    }

    /**
     * Same filtering and sizing as showPickQuanziMenu, but a pick drives
     * shareFragment.loadShareAlbum instead of the circles list.
     */
    private void showPickAlbumMenu() {
        List<UserCommunity> userCommunities = App.getInstance().getUserCommunities();
        if (userCommunities == null) {
            ToastUtils.showShort("您没有关注任何社群!");
            return;
        }
        List<UserCommunity> items = new ArrayList<>(userCommunities);
        for (UserCommunity userCommunity : userCommunities) {
            if (userCommunity.getId().equals("0") || userCommunity.getName().equals("我的社群")) {
                items.remove(userCommunity);
            }
        }
        Items communities = new Items(items);
        CommunityAdapter communityAdapter = new CommunityAdapter(R.layout.item_community, communities);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_list_menu, null);
        TextView txt_all = view.findViewById(R.id.txt_all);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (communities.size() <= 4) {
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 30);
            recyclerView.setLayoutParams(params);
        } else if (communities.size() <= 8) {
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 60);
            recyclerView.setLayoutParams(params);
        } else if (communities.size() <= 12) {
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 90);
            recyclerView.setLayoutParams(params);
        } else {
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 120);
            recyclerView.setLayoutParams(params);
        }
        recyclerView.setAdapter(communityAdapter);

        // The all entry loads albums for community id 0.
        txt_all.setOnClickListener(v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            if (shareFragment != null) {
                shareFragment.loadShareAlbum(0);
            }
        });
        communityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            UserCommunity userCommunity = (UserCommunity) adapter.getItem(position);
            if (userCommunity != null) {
                shareFragment.loadShareAlbum(Integer.parseInt(userCommunity.getId()));
            }
        });

        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mActivity);
        builder.setView(view);
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomPopWindow customPopWindow = builder.create();
        customPopWindow.showAsDropDown(img_menu, 0, 20);
        popWindow = customPopWindow;
    }


    private void handleLogic(View popView) {
        // One listener serves all five menu items: it dismisses the pop-up first and then
        // dispatches on the view id.
        View.OnClickListener listener = v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            Intent intent;
            switch (v.getId()) {
                case R.id.menu1:
                    intent = new Intent(getContext(), QyCreateQuanziActivity.class);
                    intent.putExtra("title", "创建圈子");
                    ActivityUtils.startActivity(intent);
                    break;
                case R.id.menu2:
                    intent = new Intent(getContext(), SearchActivity.class);
                    // SearchActivity gets type 1 here and type 2 for menu3.
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivity(intent);
                    break;
                case R.id.menu3:
                    intent = new Intent(getContext(), SearchActivity.class);
                    intent.putExtra("type", 2);
                    ActivityUtils.startActivity(intent);
                    break;
                case R.id.menu4:
                    // With camera permission the scanner starts for a result. Otherwise a
                    // permission request is made, and CameraPermissionListener receives this
                    // fragment to handle the outcome.
                    if (PermissionUtils.isGranted(new String[]{"android.permission.CAMERA"})) {
                        intent = new Intent(mContext, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    } else {
                        PermissionUtils permissionUtils = PermissionUtils.permission(new String[]{"android.permission-group.CAMERA"});
                        permissionUtils.callback(new CameraPermissionListener(this));
                        permissionUtils.request();
                    }
                    break;
                case R.id.menu5:
                    // menu5 opens photo publishing directly, with no extras.
                    ActivityUtils.startActivity(ReleasePhotoActivity.class);
                    break;
            }
        };

        popView.findViewById(R.id.menu1).setOnClickListener(listener);
        popView.findViewById(R.id.menu2).setOnClickListener(listener);
        popView.findViewById(R.id.menu3).setOnClickListener(listener);
        popView.findViewById(R.id.menu4).setOnClickListener(listener);
        popView.findViewById(R.id.menu5).setOnClickListener(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result of the scan request that carries data is handled; a cancelled scan
        // does nothing.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // codedContent holds the decoded QR text, read as a URI with no, type and sign
                // query parameters.
                String content = data.getStringExtra("codedContent");
                LogUtils.d(new Object[]{content});

                try {
                    Uri uri = Uri.parse(content);
                    String value = uri.getQueryParameter("no");
                    // Stored in the field rather than a local, because setQrCodeResult(QrId) reads
                    // it when the presenter answers.
                    type = uri.getQueryParameter("type");
                    String sign = uri.getQueryParameter("sign");
                    LogUtils.d(new Object[]{"no:" + value + " type:" + type + " sign:" + sign});
                    // A missing parameter is passed as null. Any exception from parsing or
                    // submitting becomes a toast.
                    mPresenter.submitQrCode(value, type, sign);
                } catch (Exception err) {
                    ToastUtils.showShort("发生错误,请刷新后再试");
                }

            }
        }
    }

    // 扫描二维码完回调
    public void setQrCodeResult(QrCodeResut result) {
        // Dispatches on the model. For user and community, any open detail activity of that kind
        // is finished before a new one starts. For order, ext "1" opens nothing and any other ext
        // is passed as the order to open.
        if (result.getModel().equals("user")) {
            if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                ActivityUtils.finishActivity(QyDetailActivity.class);
            }
            QyDetailActivity.start(mContext, result.getId());
        } else if (result.getModel().equals("order")) {

            if (result.getExt().equals("1")) {
                // ignored
            } else {
                OrderDetailActivity.start(mContext, result.getExt());
            }

        } else if (result.getModel().equals("community")) {
            if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                ActivityUtils.finishActivity(CommunityDetailActivity.class);
            }
            // Community screens take ext as their second argument.
            CommunityDetailActivity.start(mContext, result.getId(), result.getExt());
        }
    }

    @Override
    public void setQrCodeResult(QrId result) {
        // Type "u" from the scanned URI opens a user; any other value, null included, opens a
        // community with an empty second argument.
        if ("u".equals(type)) {
            QyDetailActivity.start(mContext, result.getId());
        } else {
            CommunityDetailActivity.start(mContext, result.getId(), "");
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * The arguments start empty, and the fragment reads none of them.
     */
    public static InteractionFragment newInstance() {
        Bundle args = new Bundle();
        InteractionFragment fragment = new InteractionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.img_menu, R.id.rl_search})
    public void onViewClicked(View view) {
        // img_menu opens the action pop-up; rl_search opens the global search screen.
        switch (view.getId()) {
            case R.id.img_menu:
                showPopMenu();
                break;
            case R.id.rl_search:
                ActivityUtils.startActivity(MainSearchActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the same key and observable that initEventAndData subscribed, and after
        // super drops the App cache entry added in initView.
        TagBus.getInstance().unregister("InteractionFragment", observable);
        super.onDestroy();
        App.getInstance().removeFragment(getClass().getSimpleName());
    }

    @SuppressLint("CheckResult")
    private void initClick() {
        // throttleFirst passes the first click and ignores further ones within one second, so a
        // double tap opens a single pop-up. The arrows switch page and open the community picker,
        // while the header bodies only switch page.
        RxView.clicks(llArrow1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    viewpager.setCurrentItem(0);
                    showPickQuanziMenu();
                });
        RxView.clicks(rlMenu1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    viewpager.setCurrentItem(0);
                });
        RxView.clicks(llArrow2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    viewpager.setCurrentItem(1);
                    showPickAlbumMenu();
                });
        RxView.clicks(rlMenu2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    viewpager.setCurrentItem(1);
                });
    }
}
