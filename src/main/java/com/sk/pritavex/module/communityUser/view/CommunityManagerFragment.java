/*
 * Runs a community manager's dashboard screen. initEventAndData sets up the toolbar, shortcut
 * icons, the invite-code copy button and a scroll-linked toolbar fade, then asks the presenter to
 * load data 500 ms later. The presenter answers through the OrderView callbacks: showContent fills
 * the header, counters, auth badges, QR code and a grid of management menus. The same showAll flag
 * that builds that grid also decides what each grid position opens. The scan flow runs from the
 * toolbar scan button to onActivityResult, then searchOrders, getQrCodeInfo and
 * getOrderDetailInfo, with scanStatus carried between the last two. The countDown timer and a
 * TagBus "COMMUNITY_USER" event both call loadOrderList, and onDestroy stops the timer and
 * unregisters the observer.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.CommunityMenuAdapter;
import com.sk.pritavex.module.communityUser.model.CommunityManager;
import com.sk.pritavex.module.communityUser.model.ScanOrder;
import com.sk.pritavex.module.communityUser.model.TopMenu;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.interaction.view.ShareToQyActivity;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;
import com.sk.pritavex.module.manage.view.OrderCashActivity;
import com.sk.pritavex.module.map.view.MapActivity;
import com.sk.pritavex.module.mine.model.BaseUser;
import com.sk.pritavex.module.mine.model.ServiceBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import app.common.cache.TagBus;
import app.common.cache.ImageLoader;
import app.mvp.OrderView;
import app.community.presenter.OrderDetailPresenter;
import app.community.listener.CommunityQrPermissionCallback;
import app.common.util.ShareUtils;
import app.common.util.DeviceUtils;
import app.common.util.WeChatApiHolder;
import app.common.util.DialogUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;
import com.tencent.tauth.Tencent;
import com.yzq.zxinglibrary.encode.CodeCreator;
import app.common.util.StatusBarUtils;

public class CommunityManagerFragment extends BaseMvpFragment<OrderDetailPresenter> implements OrderView {
    @BindView(R.id.img_bg)
    public ImageView img_bg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * WeChat API handle, refreshed in showShareDialog each time the dialog opens and read by
     * ShareClickListener for the two WeChat share targets.
     */
    public IWXAPI iwxapi;
    @BindView(R.id.tvCommunityName)
    public TextView tvCommunityName;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.tvQuality)
    public TextView tvQuality;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.ivNewContactMsg)
    public ImageView ivNewContactMsg;
    @BindView(R.id.tvAddFollow)
    public TextView tvAddFollow;
    /**
     * Shows the invite code once showContent finds one; clicking it copies that code to the
     * clipboard.
     */
    @BindView(R.id.request_build)
    public Button requestBuild;

    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.rl_root)
    public RelativeLayout rl_root;
    @BindView(R.id.img_auth_badge)
    public ImageView img_auth_badge;

    @BindView(R.id.txt_vote)
    public TextView txt_vote;
    @BindView(R.id.txt_goods)
    public TextView txt_goods;
    @BindView(R.id.txt_zhuanpan)
    public TextView txt_zhuanpan;

    @BindView(R.id.rl_service)
    public RelativeLayout rlService;
    @BindView(R.id.rl_guanggao)
    public RelativeLayout rlGuanggao;
    @BindView(R.id.iv_property_auth)
    public ImageView ivPropertyAuth;
    @BindView(R.id.iv_committee_auth)
    public ImageView ivCommitteeAuth;
    @BindView(R.id.rl_read_count)
    public RelativeLayout rlReadCount;
    @BindView(R.id.rl_album)
    public RelativeLayout rlAlbum;
    @BindView(R.id.rl_qy)
    public RelativeLayout rlQy;


    @BindView(R.id.txt_qy)
    public TextView txtQy;
    @BindView(R.id.txt_read_count)
    public TextView txtReadCount;
    @BindView(R.id.txt_album)
    public TextView txtAlbum;
    @BindView(R.id.iv_user_auth)
    public ImageView ivUserAuth;
    @BindView(R.id.ivHead)
    public ImageView ivHead;
    @BindView(R.id.txt_zixun)
    public TextView txtZixun;
    @BindView(R.id.txt_fuwu)
    public TextView txtFuwu;
    @BindView(R.id.txt_fuli)
    public TextView txtFuli;
    @BindView(R.id.txt_huodong)
    public TextView txtHuodong;
    @BindView(R.id.txt_notice)
    public TextView txt_notice;
    @BindView(R.id.txt_title1)
    public TextView txtTitle1;
    @BindView(R.id.txt_title2)
    public TextView txtTitle2;

    @BindView(R.id.txt_left_time)
    public TextView txt_left_time;

    @BindView(R.id.rl_mission)
    public RelativeLayout rlMission;
    @BindView(R.id.rl_help)
    public RelativeLayout rlHelp;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    /**
     * Handle of the running reload timer; null means no timer is active, and countDown starts a
     * new one only in that state.
     */
    public Disposable mdDisposable;
    /**
     * The ext value of the last scanned order, kept here because getOrderDetailInfo arrives later
     * without it and must pass it on.
     */
    public int scanStatus;
    /**
     * Last data received in showContent; it stays null until the first load, and the background
     * click and share dialog dereference it.
     */
    public CommunityManager communityManager;
    /**
     * Request code matched in onActivityResult to recognise results coming back from the scanner
     * screen.
     */
    public final int REQUEST_CODE_SCAN = 1;
    /**
     * Reload interval in seconds, set in showContent from the timing value in minutes and reused
     * each time countDown restarts itself.
     */
    public int time;

    /**
     * Creates the fragment with an empty argument bundle; all its data comes from the presenter
     * rather than from arguments.
     */
    public static CommunityManagerFragment newInstance() {
        Bundle args = new Bundle();
        CommunityManagerFragment fragment = new CommunityManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_manager;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initEventAndData() {
        super.initEventAndData();
        StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity()));
        initToolBar("社群主");
        initMenu();
        tvAddFollow.setVisibility(View.GONE);
        img_auth_badge.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        txtTitle1.setText("您的专属邀请码:");
        initTopMenu();
        // observable is not declared in this class; it is registered here under the
        // "COMMUNITY_USER" tag and must be unregistered with the same tag in onDestroy.
        observable = TagBus.getInstance().observe("COMMUNITY_USER");
        observable.subscribe(type -> {
            // Only event value 1 triggers a reload; every other value is ignored.
            if (type == 1) {
                mPresenter.loadOrderList();
            }
        });
        // The code is read from the login info at click time, not from the button text, so copying
        // works before showContent has set that text.
        requestBuild.setOnClickListener(v -> {
            ClipboardManager mClipboardManager = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", App.getInstance().getCommunityLoginInfo().getInviteNo());
            mClipboardManager.setPrimaryClip(mClipData);
            ToastUtils.showShort("已复制邀请码");
        });
        // Toolbar opacity follows the vertical scroll offset, capped at 255, while the green
        // colour stays fixed. For example, scrollY 100 gives alpha 100, and anything from 255 up
        // is fully opaque.
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int i = Math.abs(scrollY);
            if (i > 255) {
                i = 255;
            }
            AppBarLayout01.setBackgroundColor(Color.argb(i, 32, 144, 32));
        });

        // The header keeps a width-to-height ratio of 1.78. For example, a 1080 px wide screen
        // gives 1080 / 1.78 = 606.7, truncated to 606 px.
        ViewGroup.LayoutParams lp = rl_root.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = (int) (ScreenUtils.getScreenWidth() / 1.78);
        rl_root.setLayoutParams(lp);
        img_bg.setImageResource(R.mipmap.icon_community_bg);
        // The loading state stays until showContent calls stateMain. The load itself is posted 500
        // ms later on the main thread's handler.
        stateLoading();
        new Handler().postDelayed(() -> mPresenter.loadOrderList(), 500);
    }

    /**
     * Gives each shortcut text view a 35 dp square top icon. setCompoundDrawables draws a drawable
     * at its own bounds, so each setBounds call must come first or the icon has no size.
     */
    private void initMenu() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_huodong);
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 35), AutoSizeUtils.dp2px(App.getInstance(), 35));
        txtHuodong.setCompoundDrawables(null, drawable, null, null);
        Drawable drawable0 = getResources().getDrawable(R.mipmap.icon_zixun);
        drawable0.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 35), AutoSizeUtils.dp2px(App.getInstance(), 35));
        txtZixun.setCompoundDrawables(null, drawable0, null, null);
        Drawable drawable_fuwu = getResources().getDrawable(R.mipmap.icon_fuwu);
        drawable_fuwu.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 35), AutoSizeUtils.dp2px(App.getInstance(), 35));
        txtFuwu.setCompoundDrawables(null, drawable_fuwu, null, null);
        Drawable drawable_fuli = getResources().getDrawable(R.mipmap.icon_fuli);
        drawable_fuli.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 35), AutoSizeUtils.dp2px(App.getInstance(), 35));
        txtFuli.setCompoundDrawables(null, drawable_fuli, null, null);

        Drawable drawable_notice = getResources().getDrawable(R.mipmap.icon_gonggao);
        drawable_notice.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 35), AutoSizeUtils.dp2px(App.getInstance(), 35));
        txt_notice.setCompoundDrawables(null, drawable_notice, null, null);

        Drawable drawable_vote = getResources().getDrawable(R.mipmap.icon_vote);
        drawable_vote.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 35), AutoSizeUtils.dp2px(App.getInstance(), 35));
        txt_vote.setCompoundDrawables(null, drawable_vote, null, null);
        Drawable drawable_goods = getResources().getDrawable(R.mipmap.icon_goods);
        drawable_goods.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 35), AutoSizeUtils.dp2px(App.getInstance(), 35));
        txt_goods.setCompoundDrawables(null, drawable_goods, null, null);
        Drawable drawable_zhuanpan = getResources().getDrawable(R.mipmap.icon_vote);
        drawable_zhuanpan.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 35), AutoSizeUtils.dp2px(App.getInstance(), 35));
        txt_zhuanpan.setCompoundDrawables(null, drawable_zhuanpan, null, null);

        // The help entry stays hidden; nothing in this class makes it visible again.
        rlHelp.setVisibility(View.GONE);
    }

    /**
     * Toolbar starts at alpha 0, matching what the scroll listener sets at offset 0, so the header
     * shows through until the user scrolls.
     */
    private void initTopMenu() {
        AppBarLayout01.setBackgroundColor(Color.argb(0, 32, 144, 32));
        tvTitle.setTextColor(Color.WHITE);
        txtMenu.setTextColor(Color.WHITE);
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtMenu.setText("切换成我");
        // Confirming the dialog dismisses it and calls loadOrderCount; this is the same flow that
        // onBackPressedSupport runs.
        txtMenu.setOnClickListener(v -> DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "是否退出登录?", "确定", "取消", sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            mPresenter.loadOrderCount();
        }));
        // getDrawable may return null, so the switch icon is tinted, sized at 14 by 11 dp and
        // attached only when it exists.
        Drawable drawable = mContext.getDrawable(R.mipmap.icon_change_login);
        if (drawable != null) {
            drawable.setTint(Color.WHITE);
            drawable.setBounds(0, 0, DeviceUtils.dpToPx(14), DeviceUtils.dpToPx(11));
            txtMenu.setCompoundDrawables(drawable, null, null, null);
        }
        Drawable drawable_scan = getResources().getDrawable(R.mipmap.icon_qrcode_scan);
        drawable_scan.setTint(Color.WHITE);
        drawable_scan.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 22), AutoSizeUtils.dp2px(App.getInstance(), 22));
        // The back control from the base layout is turned into a scan button. It is configured
        // only when both views exist, and otherwise no scan entry is shown.
        if (txt_back != null && ll_back != null) {
            txt_back.setBackground(null);
            ViewGroup.LayoutParams lp = txt_back.getLayoutParams();
            lp.width = AutoSizeUtils.dp2px(App.getInstance(), 22);
            lp.height = AutoSizeUtils.dp2px(App.getInstance(), 24);
            txt_back.setLayoutParams(lp);
            txt_back.setCompoundDrawables(drawable_scan, null, null, null);
            ll_back.setOnClickListener(v -> {
                // With camera permission, the scanner is launched with its config under the
                // "zxingConfig" extra, and the result comes back to onActivityResult under
                // REQUEST_CODE_SCAN.
                boolean isGranted = PermissionUtils.isGranted(Manifest.permission_group.CAMERA);
                if (isGranted) {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setTitle("限扫订单二维码");
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                } else {
                    // Without camera permission, a runtime request is made; its outcome is handled
                    // by CommunityQrPermissionCallback, which receives this fragment.
                    PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission_group.CAMERA);
                    permissionUtils.callback(new CommunityQrPermissionCallback(this));
                    permissionUtils.request();
                }
            });
        }
    }

    /**
     * The "type" extra picks what the add screen creates. On CommunityAddHuoDongActivity,
     * txt_huodong passes 1, txt_fuli passes 2 and txt_fuwu passes 3. On CommunityAddZiXunActivity,
     * txt_zixun passes 1 and txt_notice passes 2.
     */
    @OnClick({R.id.rl_qy, R.id.rl_album, R.id.rl_service, R.id.txt_menu, R.id.txt_huodong, R.id.txt_zixun, R.id.txt_fuli, R.id.txt_fuwu, R.id.rl_read_count, R.id.rl_mission, R.id.txt_notice, R.id.txt_vote, R.id.txt_goods, R.id.rl_guanggao, R.id.txt_zhuanpan, R.id.rl_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_huodong:
                Intent intent = new Intent(getActivity(), CommunityAddHuoDongActivity.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.txt_zixun:
                Intent intent1 = new Intent(getActivity(), CommunityAddZiXunActivity.class);
                intent1.putExtra("type", 1);
                ActivityUtils.startActivity(intent1);
                break;
            case R.id.txt_fuwu:
                Intent intent2 = new Intent(getActivity(), CommunityAddHuoDongActivity.class);
                intent2.putExtra("type", 3);
                ActivityUtils.startActivity(intent2);
                break;
            case R.id.txt_fuli:
                Intent intent3 = new Intent(getActivity(), CommunityAddHuoDongActivity.class);
                intent3.putExtra("type", 2);
                ActivityUtils.startActivity(intent3);
                break;
            case R.id.txt_notice:
                Intent intent4 = new Intent(getActivity(), CommunityAddZiXunActivity.class);
                intent4.putExtra("type", 2);
                ActivityUtils.startActivity(intent4);
                break;
            case R.id.rl_mission:
                ActivityUtils.startActivity(MissionActivity.class);
                break;
            case R.id.rl_read_count:
                ActivityUtils.startActivity(CommunityReadActivity.class);
                break;
            case R.id.rl_qy:
                CommunityQyActivity.start(mContext, 0);
                break;
            case R.id.rl_service:
                ActivityUtils.startActivity(CommunityServiceActivity.class);
                break;
            case R.id.rl_album:
                AlbumListActivity.start(mContext);
                break;
            case R.id.rl_guanggao:
                ToastUtils.showShort("新功能建设中,敬请期待");
                break;
            // Reads communityManager, so this case relies on showContent having run.
            // TextUtils.isEmpty treats both null and "" as empty, so a missing background is sent
            // as "".
            case R.id.rl_root:
                Intent intentBg = new Intent(getActivity(), CommunityBgActivity.class);
                intentBg.putExtra("bgUrl", TextUtils.isEmpty(communityManager.getCommunityBg()) ? "" : communityManager.getCommunityBg());
                ActivityUtils.startActivity(intentBg);
                break;
            case R.id.txt_vote:
                ActivityUtils.startActivity(CommunityAddVoteActivity.class);
                break;
            case R.id.txt_goods:
                ActivityUtils.startActivity(CommunityAddGoodsActivity.class);
                break;
            case R.id.txt_zhuanpan:
                ActivityUtils.startActivity(CommunityAddZhuanPanActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Builds the grid entries. Their order matters, because the click handler in showContent
     * switches on list position rather than on the entry. showAll 1 yields 15 entries (positions
     * 0–14); any other value yields 9 (positions 0–8).
     */
    private List<TopMenu> initMenuList(int showAll) {
        List<TopMenu> topMenus = new ArrayList<>();
        TopMenu menu01;
        TopMenu menu02;
        TopMenu menu03;
        TopMenu menu04;
        TopMenu menu05;
        TopMenu menu0;
        TopMenu menu06;
        TopMenu menu07;
        TopMenu menu08;
        TopMenu menu09;
        TopMenu menu010;
        TopMenu menu011;
        TopMenu menu012;
        TopMenu menu013;
        TopMenu menu014;
        if (showAll == 1) {
            menu01 = new TopMenu(R.mipmap.icon_goods, "商品管理");
            menu02 = new TopMenu(R.mipmap.icon_huodong, "活动管理");
            menu03 = new TopMenu(R.mipmap.icon_zixun, "资讯管理");
            menu04 = new TopMenu(R.mipmap.icon_fuwu, "服务管理");
            menu05 = new TopMenu(R.mipmap.icon_fuli, "福利管理");
            menu0 = new TopMenu(R.mipmap.icon_qy, "圈友管理");
            menu06 = new TopMenu(R.mipmap.icon_qz, "圈子管理");
            menu07 = new TopMenu(R.mipmap.icon_album_manager, "相册管理");
            menu08 = new TopMenu(R.mipmap.icon_ershou_manager, "闲置管理");
            menu09 = new TopMenu(R.mipmap.icon_gonggao, "公告管理");
            menu010 = new TopMenu(R.mipmap.icon_tixian, "订单提现");
            menu011 = new TopMenu(R.mipmap.icon_zlhz, "战略合作");
            menu012 = new TopMenu(R.mipmap.icon_yqgl, "邀请管理");
            menu013 = new TopMenu(R.mipmap.icon_vote, "投票管理");
            menu014 = new TopMenu(R.mipmap.icon_vote, "抽奖管理");

            topMenus.add(menu01);
            topMenus.add(menu02);
            topMenus.add(menu03);
            topMenus.add(menu04);
            topMenus.add(menu05);
            topMenus.add(menu0);
            topMenus.add(menu06);
            topMenus.add(menu07);
            topMenus.add(menu08);
            topMenus.add(menu09);
            topMenus.add(menu010);
            topMenus.add(menu011);
            topMenus.add(menu012);
            topMenus.add(menu013);
            topMenus.add(menu014);
            // The friend and album shortcuts in the header react to taps only in the full menu
            // mode, matching which grid entries exist.
            rlQy.setClickable(true);
            rlAlbum.setClickable(true);
        } else {
            menu01 = new TopMenu(R.mipmap.icon_goods, "商品管理");
            menu02 = new TopMenu(R.mipmap.icon_huodong, "活动管理");
            menu03 = new TopMenu(R.mipmap.icon_zixun, "资讯管理");
            menu04 = new TopMenu(R.mipmap.icon_fuwu, "服务管理");
            menu05 = new TopMenu(R.mipmap.icon_fuli, "福利管理");
            menu09 = new TopMenu(R.mipmap.icon_gonggao, "公告管理");
            menu010 = new TopMenu(R.mipmap.icon_tixian, "订单提现");
            menu012 = new TopMenu(R.mipmap.icon_yqgl, "邀请管理");
            menu014 = new TopMenu(R.mipmap.icon_yqgl, "抽奖管理");

            topMenus.add(menu01);
            topMenus.add(menu02);
            topMenus.add(menu03);
            topMenus.add(menu04);
            topMenus.add(menu05);
            topMenus.add(menu09);
            topMenus.add(menu010);
            topMenus.add(menu012);
            topMenus.add(menu014);

            rlQy.setClickable(false);
            rlAlbum.setClickable(false);
        }
        return topMenus;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showContent(CommunityManager data) {
        // Leaves the loading state set in initEventAndData before any view is filled.
        stateMain();
        communityManager = data;
        // The bottom invite bar appears only when the login info holds a non-empty invite code;
        // tapping it opens the share dialog.
        if (TextUtils.isEmpty(App.getInstance().getCommunityLoginInfo().getInviteNo())) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
            requestBuild.setText(App.getInstance().getCommunityLoginInfo().getInviteNo());
            txtTitle2.setText(data.getInvite_desc());
            ll_bottom.setOnClickListener(v -> showShareDialog());
        }

        // The new-contact dot shows only for value 1; every other value hides it.
        if (data.getNewContactMsg() == 1) {
            ivNewContactMsg.setVisibility(View.VISIBLE);
        } else {
            ivNewContactMsg.setVisibility(View.GONE);
        }

        // Concatenating with "" turns the numeric counts into text.
        txtQy.setText("" + data.getFriendCount());
        txtReadCount.setText("" + data.getReadCount());
        txtAlbum.setText("" + data.getAlbumCount());
        ImageLoader.loadRoundedBitmap(Objects.requireNonNull(getActivity()), data.getCommunityImage(), ivHead, 10);
        // An empty background URL leaves the default header image set in initEventAndData in
        // place.
        if (!TextUtils.isEmpty(data.getCommunityBg())) {
            ImageLoader.loadCenterCroppedImage(getActivity(), data.getCommunityBg(),img_bg);
        }

        // A new adapter is built on every load from the menu list for the current showAll value,
        // together with the badge counts for circle members, community members and orders.
        CommunityMenuAdapter adapter = new CommunityMenuAdapter(R.layout.item_community_menu, initMenuList(data.getShowAll()));
        adapter.setCircleMember(data.getNewCircleMember());
        adapter.setCommunityMember(data.getNewCommunityMember());
        adapter.setOrderIcon(data.getNewOrderIcon());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Positions 0–4 open the same screens in both modes. Positions 5–8 depend on showAll,
            // because the reduced list shifts entries. For example, position 6 is circle
            // management in the full list but order cash-out in the reduced one, and position 8 is
            // second-hand items in full mode but the draw list (code 7) in reduced mode. Positions
            // 9–14 are reachable only in full mode.
            switch (position) {
                case 2:
                    ManagernNewsListActivity.start(mContext);
                    break;
                case 9:
                    ManagernNoticesListActivity.start(mContext);
                    break;
                case 1:
                    ManagerEventListActivity.start(mContext, 1);
                    break;
                case 0:
                    ManagerEventListActivity.start(mContext, 6);
                    break;
                case 3:
                    ManagerEventListActivity.start(mContext, 3);
                    break;
                case 4:
                    ManagerEventListActivity.start(mContext, 2);
                    break;
                case 5:
                    // Full mode opens the friend list with the new-member count. Reduced mode has
                    // the notices entry at this position, so it opens the notices list.
                    if (data.getShowAll() == 1) {
                        if (communityManager != null) {
                            CommunityQyActivity.start(mContext, communityManager.getNewCommunityMember());

                        }
                    } else {
                        ManagernNoticesListActivity.start(mContext);
                    }
                    break;
                case 8:
                    if (data.getShowAll() == 1) {
                        ManagerSecondHandListActivity.start(mContext);
                    } else {
                        ManagerEventListActivity.start(mContext, 7);
                    }
                    break;
                case 6:
                    if (data.getShowAll() == 1) {
                        ManagetQZListActivity.start(mContext);
                    } else {
                        OrderCashActivity.start(mContext, data.getNewOrderIcon());
                    }
                    break;
                case 12:
                    ManagerEventListActivity.start(mContext, 4);
                    break;
                case 10:
                    OrderCashActivity.start(mContext, data.getNewOrderIcon());
                    break;
                case 7:
                    if (data.getShowAll() == 1) {
                        AlbumListActivity.start(mContext);
                    } else {
                        ManagerEventListActivity.start(mContext, 4);
                    }
                    break;
                case 11:
                    CooperationListActivity.start(mContext);
                    break;
                case 14:
                    ManagerEventListActivity.start(mContext, 7);
                    break;
                case 13:
                    ManagerEventListActivity.start(mContext, 5);
                    break;
                default:
                    break;
            }
        });
        // showAuthIco 6 shows all three badges, and 1, 2 and 3 each show only the user, property
        // or committee badge. Any other value leaves the badges' visibility as it was.
        if (data.getShowAuthIco() == 6) {
            ivUserAuth.setVisibility(View.VISIBLE);
            ivPropertyAuth.setVisibility(View.VISIBLE);
            ivCommitteeAuth.setVisibility(View.VISIBLE);
        } else if (data.getShowAuthIco() == 1) {
            ivUserAuth.setVisibility(View.VISIBLE);
            ivPropertyAuth.setVisibility(View.GONE);
            ivCommitteeAuth.setVisibility(View.GONE);
        } else if (data.getShowAuthIco() == 2) {
            ivUserAuth.setVisibility(View.GONE);
            ivPropertyAuth.setVisibility(View.VISIBLE);
            ivCommitteeAuth.setVisibility(View.GONE);
        } else if (data.getShowAuthIco() == 3) {
            ivUserAuth.setVisibility(View.GONE);
            ivPropertyAuth.setVisibility(View.GONE);
            ivCommitteeAuth.setVisibility(View.VISIBLE);
        }
        // A completed auth (value 1) shows a white badge that ignores taps. Any other value shows
        // a gray, clickable badge. The same rule applies to the property and committee badges
        // below.
        if (data.getUserAuth() == 1) {
            ivUserAuth.setClickable(false);
            ivUserAuth.getDrawable().setTint(Color.WHITE);
        } else {
            ivUserAuth.setClickable(true);
            setColorFilter(ivUserAuth);
        }

        if (data.getPropertyAuth() == 1) {
            ivPropertyAuth.setClickable(false);
            ivPropertyAuth.getDrawable().setTint(Color.WHITE);
        } else {
            ivPropertyAuth.setClickable(true);
            setColorFilter(ivPropertyAuth);
        }


        if (data.getCommitteeAuth() == 1) {
            ivCommitteeAuth.setClickable(false);
            ivCommitteeAuth.getDrawable().setTint(Color.WHITE);
        } else {
            ivCommitteeAuth.setClickable(true);
            setColorFilter(ivCommitteeAuth);
        }

        tvCommunityName.setText(data.getCommunityName());
        Drawable drawable = mContext.getDrawable(R.mipmap.ic_location_white);
        if (drawable != null) {
            drawable.setBounds(0, 0, DeviceUtils.dpToPx(9), DeviceUtils.dpToPx(12));
            tvLocation.setCompoundDrawables(null, null, drawable, null);
        }
        // The location line is a prefix followed by province, city and county joined with no
        // separators.
        tvLocation.setText(String.format("%s%s%s%s", "所在地：", data.getProvince_text(), data.getCity_text(), data.getCounty_text()));
        tvLocation.setOnClickListener(v -> MapActivity.start(mContext, data.getLat(), data.getLng(), data.getAddress()));
        tvQuality.setText("示例认证：");
        // The community's QR info is encoded into a 400 by 400 pixel bitmap. Tapping it opens the
        // full QR screen with share details and type 7.
        Bitmap bitmap = CodeCreator.createQRCode(data.getQrCodeInfo(), 400, 400, null);
        ivQrCode.setImageBitmap(bitmap);
        ivQrCode.setOnClickListener(v -> QrCodeActivity.start(getActivity(), data.getCommunityName(), data.getQrCodeInfo(), data.getCommunityImage(), data.getShareStr(), 7, data.getId(), data.getCommunityName(), data.getIntroduce()));

        // The whole data object travels as an intent extra, so CommunityManager must be
        // Serializable or Parcelable for this call to compile.
        ivHead.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommunityUpdateActivity.class);
            intent.putExtra("data", data);
            ActivityUtils.startActivity(intent);
        });
        // timing is in minutes, and zero or negative becomes 1. For example, timing 0 gives 60
        // seconds and timing 5 gives 300. If a timer is already running, countDown ignores the
        // call, and the new value takes effect at the next restart.
        time = data.getTiming();
        if(time<=0){
            time = 1;
        }
        time = time * 60;
        countDown(time);
        txt_left_time.setText("您的会员身份有效期 " + data.getStartTime() + " 至 " + data.getEndTime());
    }

    @Override
    public void onResult(int type) {
        // Result codes: 1 and 3 both log out, passing 1 and 0 respectively to logout, and 2 loads
        // the order summary. Other values are ignored.
        if (type == 1) {
            App.getInstance().logout(1);
        } else if (type == 2) {
            mPresenter.loadOrderSummary();
        } else if (type == 3) {
            App.getInstance().logout(0);
        }

    }

    @Override
    public void getQrCodeInfo(ScanOrder data) {
        // The scanned order's id is used to request its details, while its ext value is saved for
        // the detail callback.
        String orderCode = data.getId();
        scanStatus = data.getExt();
        mPresenter.loadOrderDetail(orderCode);
    }

    @Override
    public void getOrderDetailInfo(MOrderDetailBean data) {
        // Opens the order check screen with the loaded details and the scanStatus saved from the
        // preceding scan lookup.
        Intent intent = new Intent(getActivity(), QianDaoOrderActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("scanStatus", scanStatus);
        ActivityUtils.startActivity(intent);
    }

    public void resetData(CommunityManager data) {

    }

    public void getBaseUser(BaseUser baseUser) {

    }

    public void getService(ServiceBean serviceBean) {
    }

    /**
     * Tints an unauthorized badge's drawable gray; it is the counterpart of the white tint used
     * for completed auths.
     */
    private void setColorFilter(ImageView view) {
        view.getDrawable().setTint(Color.parseColor("#888888"));
    }

    /**
     * Inner class, so it reads the fragment's communityManager and iwxapi at click time; one
     * instance serves each share button and dispatches on the view id.
     */
    class ShareClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.img_pyq:
                    //分享到朋友圈
                    String titleCommunity = "[" + communityManager.getCommunityName() + "]社群,邀请您使用示例APP,开通社群";
                    // The last argument selects the WeChat target: 1 here for moments and 2 in the
                    // next case for a chat; both share the same invite link, image and text.
                    ImageLoader.shareWebImage(App.getInstance(), "https://invite.example/h5/share/invite?shareStr=" + communityManager.getInviteApplyCommunityStr(), communityManager.getCommunityImage(), titleCommunity, "用户管理运营神器,值得您拥有", iwxapi, 1);
                    break;
                case R.id.img_we_chat:
                    // 分享到微信
                    String titleCommunity2 = "[" + communityManager.getCommunityName() + "]社群,邀请您使用示例APP,开通社群";
                    ImageLoader.shareWebImage(App.getInstance(), "https://invite.example/h5/share/invite?shareStr=" + communityManager.getInviteApplyCommunityStr(), communityManager.getCommunityImage(), titleCommunity2, "用户管理运营神器,值得您拥有", iwxapi, 2);
                    break;
                case R.id.img_qq:
                    // A Tencent instance is created on every QQ click, and the share goes through
                    // ShareUtils with the same invite link and text as the WeChat cases.
                    Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Objects.requireNonNull(getActivity()));
                    String titleCommunity3 = "[" + communityManager.getCommunityName() + "]社群,邀请您使用示例APP,开通社群";
                    ShareUtils.shareToQQ("https://invite.example/h5/share/invite?shareStr=" + communityManager.getInviteApplyCommunityStr(), communityManager.getCommunityImage(), titleCommunity3, "用户管理运营神器,值得您拥有", getActivity(), mTencent);
                    break;
                // The in-app share screen receives title, content and image, with id 0 and type 8.
                case R.id.img_yq:
                    String titleCommunity4 = communityManager.getCommunityName() + " 社群,邀请您开通社群";
                    Intent intent = new Intent(getActivity(), ShareToQyActivity.class);
                    intent.putExtra("title", titleCommunity4);
                    intent.putExtra("content", "用户管理运营神器,值得您拥有");
                    intent.putExtra("imageUrl", communityManager.getCommunityImage());
                    intent.putExtra("id", 0);
                    intent.putExtra("type", 8);
                    ActivityUtils.startActivity(intent);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * Only successful results for REQUEST_CODE_SCAN with a non-null intent are handled; cancelled
     * scans and other requests are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // "codedContent" holds the scanned text, which the presenter looks up as an order;
                // its answer arrives in getQrCodeInfo.
                String content = data.getStringExtra("codedContent");
                mPresenter.searchOrders(content);
            }
        }
    }

    /**
     * Builds a bottom dialog with four share targets. The WeChat handle is fetched first because
     * ShareClickListener reads iwxapi.
     */
    private void showShareDialog() {
        iwxapi = WeChatApiHolder.getInstance(getActivity()).getApi();
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom_share, null, false);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Width is screen width minus 80 dp. For example, on a 1080 px screen at 3 px per dp, that
        // is 1080 - 240 = 840 px.
        layoutParams.width = contentView.getResources().getDisplayMetrics().widthPixels - AutoSizeUtils.dp2px(contentView.getContext(), 80);
        contentView.setLayoutParams(layoutParams);
        // This local variable shadows the ivQrCode field, so the image loaded below goes into the
        // dialog's view, not the header QR code.
        ImageView ivQrCode = contentView.findViewById(R.id.ivQrCode);
        ImageView img_pyq = contentView.findViewById(R.id.img_pyq);
        ImageView img_we_chat = contentView.findViewById(R.id.img_we_chat);
        ImageView img_qq = contentView.findViewById(R.id.img_qq);
        ImageView img_yq = contentView.findViewById(R.id.img_yq);
        TextView txt_content = contentView.findViewById(R.id.txt_content);
        txt_content.setVisibility(View.VISIBLE);
        // The dialog shows the community image in that slot and depends on communityManager being
        // loaded.
        ImageLoader.loadRoundedBitmap(getActivity(), communityManager.getCommunityImage(), ivQrCode, 10);
        img_pyq.setOnClickListener(new ShareClickListener());
        img_we_chat.setOnClickListener(new ShareClickListener());
        img_qq.setOnClickListener(new ShareClickListener());
        img_yq.setOnClickListener(new ShareClickListener());
        dialog.show();

    }


    @Override
    public boolean onBackPressedSupport() {
        // Back press asks for confirmation and runs the same loadOrderCount step as the toolbar
        // menu.
        DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "是否退出登录?", "确定", "取消", sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            mPresenter.loadOrderCount();
        });
        // Returning true consumes the back press, so leaving the screen depends on what the
        // confirmed action does.
        return true;

    }

    // Reloads the data each time the interval completes and then starts a new one
    @SuppressLint("SetTextI18n")
    private void countDown(int second) {
        // Emits `second` ticks one second apart, starting immediately, and completes after the
        // last tick. For example, 300 completes after about 299 seconds.
        if (mdDisposable == null) {
            mdDisposable = Flowable.intervalRange(0L, second, 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                    })
                    .doOnComplete(() -> {
                        // The handle must be nulled before the recursive call, because countDown
                        // starts a timer only when mdDisposable is null. The restart uses the
                        // current time field.
                        mdDisposable.dispose();
                        mdDisposable = null;
                        countDown(time);
                        mPresenter.loadOrderList();

                    })
                    .subscribe();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the repeating timer so no reload runs after the fragment is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
            mdDisposable = null;
        }
        // Removes the observer registered in initEventAndData under the same tag, so later bus
        // events no longer reach this fragment.
        TagBus.getInstance().unregister("COMMUNITY_USER", observable);

        super.onDestroy();
    }

}
