/*
 * Builds the signed-in user's profile screen: counters, invite code, QR code, an apply button
 * whose label and enabled state follow the apply status, and a bottom sheet for paying.
 * initEventAndData runs once per instance: it subscribes to the "MINE_USERINFO" TagBus channel and
 * asks the PayPresenter for pending data and coins. The presenter answers through the ServiceView
 * callbacks (showContent, setList, getProcessed, onDataResult, onResult and others). showContent
 * stores the MineBeen in data, and several click handlers read that field; some of them skip their
 * work while it is still null. onDestroy unregisters the bus subscription, removes the fragment
 * from the App cache and recycles the QR bitmap.
 */
package com.sk.pritavex.module.mine.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.agentUser.view.LoginAgentActivity;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.interaction.view.QyFollowActivity;
import com.sk.pritavex.module.interaction.view.QyTheirFriendsActivity;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.login.view.LoginCommunityActivity;
import app.mine.view.ServiceView;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.module.mine.model.Processed;
import com.sk.pritavex.module.mine.model.ServiceBean;
import app.mine.presenter.PayPresenter;
import com.sk.pritavex.module.order.view.MyOrderActivity;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;
import com.sk.pritavex.module.publish.view.MenJinMenuActivity;
import com.sk.pritavex.module.publish.view.MenjinListActivity;
import app.common.util.AppUtils;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;
import com.sk.pritavex.widget.superview.SuperButton;
import com.sk.pritavex.widget.superview.SuperTextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The presenter type is PayPresenter, injected in initInject. Implementing ServiceView lets that
 * presenter push results back into this fragment.
 */
public class MineFragment extends BaseMvpFragment<PayPresenter> implements ServiceView {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.setting)
    public ImageView setting;
    @BindView(R.id.tvUserNumber)
    public TextView tvUserNumber;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.ivHead)
    public ImageView ivHead;
    @BindView(R.id.sbSign)
    public SuperButton sbSign;
    @BindView(R.id.tvQzCount)
    public TextView tvQzCount;
    @BindView(R.id.tvAlbumCount)
    public TextView tvAlbumCount;
    @BindView(R.id.tvFiendsCount)
    public TextView tvFiendsCount;
    @BindView(R.id.tvFollowCount)
    public TextView tvFollowCount;
    @BindView(R.id.tvMySecondHand)
    public TextView tvMySecondHand;
    @BindView(R.id.tvMyJoin)
    public TextView tvMyJoin;
    @BindView(R.id.tvMySave)
    public TextView tvMySave;
    @BindView(R.id.tvMyOrder)
    public TextView tvMyOrder;
    @BindView(R.id.tvMenjin)
    public TextView tvMenjin;
    @BindView(R.id.ll_qz)
    public LinearLayout ll_qz;
    @BindView(R.id.ll_album)
    public LinearLayout ll_album;
    @BindView(R.id.ll_qy)
    public LinearLayout ll_qy;
    @BindView(R.id.ll_follow)
    public LinearLayout ll_follow;
    @BindView(R.id.title_right_text)
    public TextView titleRightText;
    @BindView(R.id.request_build)
    public Button requestBuild;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_yaoqingma)
    public TextView txt_yaoqingma;
    @BindView(R.id.txt_zhihuan)
    public TextView txt_zhihuan;
    @BindView(R.id.txt_my_fuli)
    public TextView txt_my_fuli;
    @BindView(R.id.img_badge)
    public ImageView img_badge;
    @BindView(R.id.ll_agent)
    public LinearLayoutCompat ll_agent;
    @BindView(R.id.txt_agent)
    public TextView txt_agent;
    @BindView(R.id.txt_title1)
    public AppCompatTextView txt_title1;
    @BindView(R.id.txt_title2)
    public TextView txt_title2;
    /**
     * Latest payment bottom sheet. Each showPayDialog call replaces it, and onResult or the
     * sheet's close icon dismisses it.
     */
    public Dialog dialogPay;
    @BindView(R.id.img_auth_badge)
    public ImageView img_auth_badge;
    /**
     * Guards initEventAndData, so the bus subscription and first loads happen only once per
     * fragment instance even if the method is called again.
     */
    public boolean isInitEventAndData = false;
    /**
     * QR code made in showContent. Each refresh assigns a new bitmap, and onDestroy recycles
     * whatever is held at that point.
     */
    public Bitmap bitmap;
    @BindView(R.id.scroll_view)
    public NestedScrollView scroll_view;
    @BindView(R.id.rlMineTitle)
    public RelativeLayout rlMineTitle;
    @BindView(R.id.bottom)
    public LinearLayout bottom;
    @BindView(R.id.rl_right)
    public RelativeLayout rl_right;
    @BindView(R.id.tv_gongxianzhi)
    public TextView tv_gongxianzhi;
    /**
     * Profile from the most recent showContent call; null until the first load arrives.
     */
    public MineBeen data;
    @BindView(R.id.img_order_badge)
    public ImageView img_order_badge;
    @BindView(R.id.img_top_right)
    public ImageView img_top_right;


    /**
     * Arguments are an empty Bundle, so the fragment reads no arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    @SuppressLint("CheckResult")
    public void initEventAndData() {
        // Returning early keeps a second call from subscribing to the bus again and from repeating
        // the first loads.
        if (isInitEventAndData)
            return;
        isInitEventAndData = true;
        LogUtils.d("initEventAndData");

        // Integer messages pick one action each: 1 reloads the pending list, 2 reloads the avatar
        // from loginInfo, 3 and 4 show and hide img_badge, 5 and 6 hide and show img_order_badge,
        // and 7 reloads coins. Non-Integer messages and other numbers do nothing.
        observableObj = TagBus.getInstance().observe("MINE_USERINFO");
        observableObj.subscribe(object -> {
            if (object instanceof Integer) {
                if ((Integer) object == 1) {
                    mPresenter.loadPendingList();
                }
                if ((Integer) object == 2) {
                    ImageLoader.loadRoundedImage(mActivity, App.getInstance().loginInfo.getPortraitUrl(), ivHead, 10.0F);
                }
                if ((Integer) object == 3) {
                    img_badge.setVisibility(View.VISIBLE);
                } else if ((Integer) object == 4) {
                    img_badge.setVisibility(View.GONE);
                } else if ((Integer) object == 5) {
                    img_order_badge.setVisibility(View.GONE);
                } else if ((Integer) object == 6) {
                    img_order_badge.setVisibility(View.VISIBLE);
                } else if ((Integer) object == 7) {
                    mPresenter.loadCoins();
                }
            }
        });
        // Stays unclickable until showContent has data, so switching roles cannot start before the
        // profile is known.
        titleRightText.setClickable(false);

        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set here
        // by hand to 14 by 11 dp after tinting the icon white.
        Drawable drawable = mContext.getDrawable(R.mipmap.icon_change_login);
        if (drawable != null) {
            drawable.setTint(Color.WHITE);
            drawable.setBounds(0, 0, DeviceUtils.dpToPx(14.0F), DeviceUtils.dpToPx(11.0F));
            titleRightText.setCompoundDrawables(drawable, null, null, null);
        }
        // Both requests go out at start. Later, pull-to-refresh repeats only loadPendingList, and
        // coins reload only on bus message 7.
        mPresenter.loadPendingList();
        mPresenter.loadCoins();
        // Only pull-down refresh is enabled; this screen has no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.loadPendingList());
        // The QR image has no bitmap yet, so taps stay off until showContent fills it.
        ivQrCode.setClickable(false);
        // Registers this fragment in the App cache; onDestroy removes it by its simple class name.
        App.getInstance().cacheFragment(this);
        // Stays disabled until showContent sets its label and state from the apply status.
        requestBuild.setEnabled(false);
        // Runs once, after the views are bound, because the guide pages highlight bound views.
        showGuide();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(MineBeen data) {
        // Also saved as the "apply_status" preference so code outside this fragment can read the
        // last status.
        this.data = data;
        SPUtils.getInstance().put("apply_status", data.getApplyStatus());
        titleRightText.setClickable(true);
        if (data.getIsCityAgent() == 1) {
            ll_agent.setVisibility(View.VISIBLE);
        } else {
            ll_agent.setVisibility(View.GONE);
        }
        // The new-icon flag goes to the presenter as 1 or 0 and is posted to the "MAIN" channel as
        // 4 when set and 5 when not, alongside the local auth badge.
        if (data.getNewIcon() == 1) {
            mPresenter.setNewIcon(1);
            TagBus.getInstance().post("MAIN", 4);
            img_auth_badge.setVisibility(View.VISIBLE);
        } else {
            mPresenter.setNewIcon(0);
            TagBus.getInstance().post("MAIN", 5);
            img_auth_badge.setVisibility(View.GONE);
        }
        // The label adds a tap-to-copy hint; the txt_yaoqingma click copies only getInviteNo.
        txt_yaoqingma.setText(data.getInviteNo() + "(点击复制)");
        tv_gongxianzhi.setText("贡献值：" + data.getJf());
        tvQzCount.setText(String.valueOf(data.getCircleCount()));
        tvAlbumCount.setText(String.valueOf(data.getAlbumCount()));
        tvFiendsCount.setText(String.valueOf(data.getFriendsCount()));
        tvFollowCount.setText(String.valueOf(data.getFollowCount()));
        tvUserNumber.setText("源圈号：" + data.getYqnumber());
        tvPhone.setText(data.getNickname());
        ImageLoader.loadRoundedImage(mActivity, data.getPortraitUrl(), ivHead, 10.0F);
        // QR code is 400 by 400 px with no logo passed (null); it encodes getQrCodeInfo.
        bitmap = CodeCreator.createQRCode(data.getQrCodeInfo(), 400, 400, null);
        ivQrCode.setImageBitmap(bitmap);
        ivQrCode.setClickable(true);

        // Status 1 shows the fixed text "申请". Statuses 2, -1, 3 and 6 show the server's applyDesc
        // on white and stay enabled. Any other value, for example 0 or 4, shows applyDesc on grey
        // #F3F3F3 with the button disabled.
        if (data.getApplyStatus() == 1) {
            requestBuild.setText("申请");
            requestBuild.setBackgroundColor(Color.WHITE);
            requestBuild.setEnabled(true);
        } else if (data.getApplyStatus() == 2) {
            requestBuild.setText(data.getApplyDesc());
            requestBuild.setBackgroundColor(Color.WHITE);
            requestBuild.setEnabled(true);
        } else if (data.getApplyStatus() == -1) {
            requestBuild.setText(data.getApplyDesc());
            requestBuild.setBackgroundColor(Color.WHITE);
            requestBuild.setEnabled(true);
        } else if (data.getApplyStatus() == 3) {
            requestBuild.setText(data.getApplyDesc());
            requestBuild.setBackgroundColor(Color.WHITE);
            requestBuild.setEnabled(true);
        } else if (data.getApplyStatus() == 6) {
            requestBuild.setText(data.getApplyDesc());
            requestBuild.setBackgroundColor(Color.WHITE);
            requestBuild.setEnabled(true);
        } else {
            requestBuild.setText(data.getApplyDesc());
            requestBuild.setBackgroundColor(Color.parseColor("#F3F3F3"));
            requestBuild.setEnabled(false);
        }
        txt_title1.setText(data.getApplyTitle());
        txt_title2.setText(data.getApplySubTitle());
        // A non-empty authId opens the pay dialog when content arrives, including after
        // pull-to-refresh, unless one is already showing. Each new dialog replaces dialogPay.
        if (!TextUtils.isEmpty(data.getAuthId()) && (dialogPay == null || !dialogPay.isShowing())) {
            showPayDialog(data);
        }
        // Shows the top-right marker only when newOrderIcon is exactly 1.
        if (data.getNewOrderIcon() == 1) {
            img_top_right.setVisibility(View.VISIBLE);
        } else {
            img_top_right.setVisibility(View.GONE);
        }

    }


    /**
     * Three guide pages are chained by their buttons: page 0 leads to 1, page 1 leads to 2, and
     * page 2 removes the guide. None of them closes on an outside tap.
     */
    private void showGuide() {
        Builder builder = NewbieGuide.with(getActivity());
        // The label identifies this guide to the NewbieGuide library.
        builder.setLabel("mine");
        // Page 0 highlights txt_zhihuan. Its button jumps to page index 1.
        builder.addGuidePage(GuidePage.newInstance()
                .addHighLight(txt_zhihuan, HighLight.Shape.ROUND_RECTANGLE, 6, 0, null)
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener((view, controller) -> {
                    Button btn_ok_3 = view.findViewById(R.id.btn_ok_3);
                    btn_ok_3.setOnClickListener(v -> {
                        controller.showPage(1);
                    });
                })
                .setLayoutRes(R.layout.view_guide_mine_3));


        builder.addGuidePage(GuidePage.newInstance()
                .addHighLight(bottom, HighLight.Shape.ROUND_RECTANGLE, 6, 0, null)
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener((view, controller) -> {
                    // Scrolls to the bottom first so the highlighted bottom layout is on screen
                    // while page 1 points at it.
                    scroll_view.fullScroll(View.FOCUS_DOWN);
                    Button btn_ok_2 = view.findViewById(R.id.btn_ok_2);
                    btn_ok_2.setOnClickListener(v -> {
                        controller.showPage(2);
                    });
                })
                .setLayoutRes(R.layout.view_guide_mine_2));


        builder.addGuidePage(GuidePage.newInstance()
                .addHighLight(rl_right, HighLight.Shape.ROUND_RECTANGLE, 6, 0, null)
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener((view, controller) -> {
                    // Scrolls back to the top so rl_right is visible for the last page. Its button
                    // closes the guide.
                    scroll_view.fullScroll(View.FOCUS_UP);
                    Button btn_ok_1 = view.findViewById(R.id.btn_ok_1);
                    btn_ok_1.setOnClickListener(v -> {
                        controller.remove();
                    });

                })
                .setLayoutRes(R.layout.view_guide_mine_1));


        builder.show();
    }

    public ServiceBean serviceBean;

    /**
     * Arrives after loadTicket. The bean is cached, so later taps on txt_service open the chat
     * without asking again. The extras match the txt_service branch.
     */
    @Override
    public void onDataResult(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
        Intent intent = new Intent(getContext(), EaseChatActivity.class);
        intent.putExtra("userId", serviceBean.getCustomService().getHxname());
        intent.putExtra("id", serviceBean.getCustomService().getServiceId());
        intent.putExtra("nick", "源圈客服");
        intent.putExtra("img_url", serviceBean.getCustomService().getPortraitUrl());
        // The cast needs the question list's runtime type to be Serializable, or putExtra would
        // not compile to the Serializable overload.
        intent.putExtra("qa_list", (Serializable) serviceBean.getQuestion());
        intent.putExtra("service_phone", serviceBean.getCustomService().getPhone());
        intent.putExtra("service_id", serviceBean.getCustomService().getServiceId());
        intent.putExtra("isZiXun", false);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void onLogout() {
    }

    @OnClick({R.id.ivQrCode, R.id.sbSign, R.id.tvMyJoin, R.id.tvMySecondHand, R.id.tvMySave, R.id.tvMyOrder, R.id.setting, R.id.ll_qz,
            R.id.ll_qy, R.id.ll_follow, R.id.ll_album, R.id.request_build, R.id.ivHead, R.id.txt_my_fuli, R.id.txt_service, R.id.txt_zhihuan, R.id.txt_youjiang_renwu,
            R.id.title_right_text, R.id.txt_agent, R.id.txt_yaoqingma, R.id.tvMenjin})
    public void onViewClicked(View view) {
        // A single handler serves every id in the annotation; the switch picks the action by view
        // id.
        switch (view.getId()) {
            case R.id.title_right_text:
                // Asks for confirmation first. On confirm it opens LoginCommunityActivity and
                // passes the apply status only when data has loaded.
                DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "是否切换成社群主?", "确定", "取消"
                        , sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            Intent intent = new Intent(mContext, LoginCommunityActivity.class);
                            if (data != null) {
                                intent.putExtra("status", data.getApplyStatus());
                            }
                            ActivityUtils.startActivity(intent);
                        });
                break;
            case R.id.ivHead:
                // This intent variable is declared in the switch scope and reused by the later
                // cases.
                Intent intent = new Intent(getContext(), MineSettingActivity.class);
                intent.putExtra("data", data);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.ivQrCode:
                if (data != null) {
                    // Passes the profile fields to the QR screen, with introduce URL-decoded
                    // first. The 6 and the empty string are passed as given.
                    QrCodeActivity.start(mContext, data.getNickname(), data.getQrCodeInfo(), data.getPortraitUrl(), data.getShareStr(), 6, data.getId(), "", EncodeUtils.urlDecode(data.getIntroduce()));
                }
                break;
            case R.id.tvMenjin:
                // Looks up entries by the logged-in phone number; the presenter replies through
                // setList.
                mPresenter.loadByPhone(App.getInstance().getLoginInfo().getPhone());
                break;
            case R.id.txt_agent:
                ActivityUtils.startActivity(LoginAgentActivity.class);
                break;
            case R.id.tvMySave:
                ActivityUtils.startActivity(CollectionActivity.class);
                break;
            case R.id.tvMyJoin:
                ActivityUtils.startActivity(MyJoinActivity.class);
                break;
            case R.id.tvMySecondHand:
                intent = new Intent(getContext(), MineInformationActivity.class);
                intent.putExtra("type", 2);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.tvMyOrder:
                intent = new Intent(mContext, MyOrderActivity.class);
                // red_point is 1 when the order badge is VISIBLE or INVISIBLE and 0 only when it
                // is GONE.
                intent.putExtra("red_point", img_order_badge.getVisibility() != View.GONE ? 1 : 0);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.request_build:
                // A pending authId takes priority: the button opens the pay sheet instead of any
                // status action.
                if (!TextUtils.isEmpty(data.getAuthId())) {
                    showPayDialog(data);
                    return;
                }
                // Statuses 3 and 6 open the community page for communityId. Every other status
                // falls through to loadBanner.
                if (data.getApplyStatus() == 3 || data.getApplyStatus() == 6) {
                    if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) //若社群详情界面已存在则先关闭
                        ActivityUtils.finishActivity(CommunityDetailActivity.class);
                    CommunityDetailActivity.start(getActivity(), data.getCommunityId(), "");
                    return;
                } else {
                    mPresenter.loadBanner();
                }
                break;
            case R.id.ll_follow:
                intent = new Intent(getContext(), QyFollowActivity.class);
                intent.putExtra("type", 0);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.ll_qy:
                intent = new Intent(getContext(), QyTheirFriendsActivity.class);
                intent.putExtra("type", 0);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.ll_album:
                intent = new Intent(getContext(), ShareActivity.class);
                intent.putExtra("type", 0);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.ll_qz:
                ActivityUtils.startActivity(MyQuanZiActivity.class);
                break;
            case R.id.txt_my_fuli:
                intent = new Intent(getContext(), MineInformationActivity.class);
                intent.putExtra("type", 4);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.setting:
                // Needs data for the three privacy flags it forwards, so taps before the first
                // load are ignored.
                if (data == null) break;
                intent = new Intent(mContext, SysSettingActivity.class);
                intent.putExtra("checkFriend", data.getCheckFriend());
                intent.putExtra("showAlbum", data.getShowAlbum());
                intent.putExtra("openNotice", data.getOpenNotice());
                ActivityUtils.startActivity(intent);
                break;
            case R.id.txt_youjiang_renwu:
                ToastUtils.showShort("相关功能正在快马加鞭建设中，敬请期待");
                break;
            case R.id.txt_zhihuan:
                ActivityUtils.startActivity(MyZhiHuanActivity.class);
                break;
            case R.id.txt_yaoqingma:
                if (data == null) break;
                // requireNonNull throws if the fragment is no longer attached to a context. The
                // clip is given an empty label.
                ClipboardManager cmb = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", data.getInviteNo());
                cmb.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制邀请码");
                break;
            case R.id.txt_service:
                // The first tap only requests the ticket; onDataResult then opens the chat. Later
                // taps use the cached serviceBean directly.
                if (serviceBean == null) {
                    mPresenter.loadTicket();
                    return;
                }
                intent = new Intent(getContext(), EaseChatActivity.class);
                intent.putExtra("userId", serviceBean.getCustomService().getHxname());
                intent.putExtra("id", serviceBean.getCustomService().getServiceId());
                intent.putExtra("nick", "源圈客服");
                intent.putExtra("img_url", serviceBean.getCustomService().getPortraitUrl());
                intent.putExtra("qa_list", (Serializable) serviceBean.getQuestion());
                intent.putExtra("service_phone", serviceBean.getCustomService().getPhone());
                intent.putExtra("service_id", serviceBean.getCustomService().getServiceId());
                intent.putExtra("isZiXun", false);
                ActivityUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 10103 and 10104, a toast reports the share outcome when key_action is
        // "action_share". Result values other than cancel, error and complete show nothing.
        if (requestCode == 10103 || requestCode == 10104) {
            if (data != null) {
                try {
                    String action = data.getStringExtra("key_action");
                    if ("action_share".equals(action)) {
                        String result = data.getStringExtra("result");
                        if ("cancel".equals(result)) {
                            ToastUtils.showShort("分享已取消!");
                        } else if ("error".equals(result)) {
                            ToastUtils.showShort("分享失败!");
                        } else if ("complete".equals(result)) {
                            ToastUtils.showShort("分享成功!");
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading the extras is logged and not rethrown, so the
                    // fragment keeps running.
                    Log.e("TAG", e.getLocalizedMessage());
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPayDialog(final MineBeen bean) {
        // Builds a new BottomSheetDialog on every call and stores it in dialogPay, which onResult
        // and the close icon then act on.
        dialogPay = new BottomSheetDialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        View contentView = View.inflate(getActivity(), R.layout.dialog_pay_community_fragment_price, null);
        SuperTextView stWeChat = contentView.findViewById(R.id.stWeChat);
        SuperTextView stAliPay = contentView.findViewById(R.id.stAliPay);
        Button btn_pay = contentView.findViewById(R.id.btn_pay);
        TextView txt_price = contentView.findViewById(R.id.txt_price);
        TextView txt_market_price = contentView.findViewById(R.id.txt_market_price);
        txt_market_price.setVisibility(View.VISIBLE);
        // Both prices are shown per year. The market price is struck through by OR-ing the strike
        // flag into its existing paint flags.
        txt_price.setText("¥ " + bean.getPrice() + "/年");
        txt_market_price.setText("¥ " + bean.getMarket_price() + "/年");
        txt_market_price.getPaint().setFlags(txt_market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView agreement_tv = contentView.findViewById(R.id.agreement_tv);
        CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        // Tapping the agreement text opens NoticeActivity with type 3.
        agreement_tv.setText(AppUtils.colorizeBookTitle(getString(R.string.s_click_agreement_pay), Objects.requireNonNull(getActivity())));
        agreement_tv.setOnClickListener(v -> NoticeActivity.start(getActivity(), 3, "支付协议"));
        // Starts checked, so the pay button starts clickable. Unchecking greys it (#b8b8b8) and
        // blocks taps; checking again restores green (#209020) and taps.
        checkbox.setChecked(true);
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                btn_pay.setClickable(true);
                btn_pay.setBackgroundColor(Color.parseColor("#209020"));
            } else {
                btn_pay.setBackgroundColor(Color.parseColor("#b8b8b8"));
                btn_pay.setClickable(false);
            }
        });

        // The content view is set before the window animation is applied to the dialog's window.
        dialogPay.setContentView(contentView);
        Objects.requireNonNull(dialogPay.getWindow()).setWindowAnimations(R.style.BottomDialog_Animation);
        //默认微信选中
        stWeChat.setCbChecked(true);
        stAliPay.setCbChecked(false);
        //监听器
        stWeChat.setOnClickListener(v -> {
            stAliPay.setCbChecked(false);
            stWeChat.setCbChecked(true);
        });
        stAliPay.setOnClickListener(v -> {
            stAliPay.setCbChecked(true);
            stWeChat.setCbChecked(false);
        });
        stWeChat.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stAliPay.setCbChecked(false);
            }
        });
        stAliPay.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stWeChat.setCbChecked(false);
            }
        });

        iv_close.setOnClickListener(v -> dialogPay.dismiss());
        btn_pay.setOnClickListener(v -> {

            // The selected method decides which client app must be installed. The else branch also
            // runs when neither box is checked.
            if (stWeChat.getCbisChecked()) {
                boolean isWeChatInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm");
                if (!isWeChatInstall) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
            } else {
                boolean isAliPayInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
                if (!isAliPayInstall) {
                    toast("请先安装支付宝客户端");
                    return;
                }
            }
            // Shows loading, then creates the order with method "1" for stWeChat or "2" otherwise,
            // passing the price twice and the pending authId.
            stateLoading();
            mPresenter.createOrderAndPay(getActivity(), stWeChat.getCbisChecked() ? "1" : "2", bean.getPrice(), "1", bean.getPrice(), bean.getAuthId());
            // Further taps do nothing until the agreement checkbox is toggled again.
            btn_pay.setClickable(false);
        });
        dialogPay.show();
    }

    @Override
    public void onResult() {
        // Dismisses the sheet if it is open, then reloads. If the reloaded profile still has an
        // authId, showContent opens a new sheet.
        if (null != dialogPay && dialogPay.isShowing()) {
            dialogPay.dismiss();
        }
        mPresenter.loadPendingList();
    }

    @Override
    public void setList(List<MenJinListBean> list) {
        // An empty or null list is ignored. One entry opens MenJinMenuActivity with that entry;
        // two or more open MenjinListActivity with the whole list.
        if (list == null || list.size() == 0) {
            return;
        }
        if (list.size() == 1) {
            Intent intent = new Intent(mContext, MenJinMenuActivity.class);
            intent.putExtra("data", list.get(0));
            ActivityUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MenjinListActivity.class);
            intent.putExtra("data", (Serializable) list);
            ActivityUtils.startActivity(intent);
        }

    }


    @Override
    public void getProcessed(Processed data) {
        // Any positive voteRepulseIcon count shows the order badge; zero or less hides it.
        if (data.getVoteRepulseIcon() > 0) {
            img_order_badge.setVisibility(View.VISIBLE);
        } else {
            img_order_badge.setVisibility(View.GONE);
        }
    }

    @Override
    public void getApplyInfo(ApplyInfo info) {
        // Opens AuthCommunityActivity with the info, using request code 101.
        Intent intent = new Intent(mContext, AuthCommunityActivity.class);
        intent.putExtra("info", info);
        startActivityForResult(intent, 101);
    }


    @Override
    public void setMaster(MenJinFangKeBean menJinFangKeBean) {
        // The argument is not read; the callback only triggers loadServiceList.
        mPresenter.loadServiceList();
    }

    @Override
    public void showErrorDialog(String errorMsg) {
        // Only the exact message "网络连接失败" shows a dialog; empty and other messages are ignored.
        // "刷新" dismisses the dialog and reloads, while "去设置" opens Wi-Fi settings without
        // dismissing it.
        if (!TextUtils.isEmpty(errorMsg)) {
            if (errorMsg.equals("网络连接失败")) {
                DialogUtils.showChoiceDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "提示", "网络异常,请检查您的网络", "刷新", "去设置", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.loadPendingList();
                }, sweetAlertDialog -> {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    ActivityUtils.startActivity(intent);
                });
            }
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        // Lets the fragment component inject mPresenter; it must run before initEventAndData uses
        // the presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus and the App cache before super.onDestroy. The QR bitmap is
        // recycled and cleared afterwards.
        TagBus.getInstance().unregister("MINE_USERINFO", observableObj);
        App.getInstance().removeFragment(this.getClass().getSimpleName());
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }


}
