/*
 * Renders the detail page of one event, welfare or service item and runs its purchase flow.
 * initEventAndData reads the id, type and optional invite values from the arguments and asks the
 * presenter to load. The presenter calls showContent, which fills the header, the image or video,
 * address, counts, prices, group-buy rows and buy buttons, then renders the HTML description in
 * the WebView. The buy buttons open a bottom sheet (initDialog) where a ticket type and count are
 * chosen. That choice is kept in currentCheck and currentSelectPosition, which the public callback
 * onEnrolmentSelected updates, and confirming starts InputUserInfoFragment. Invite values make the
 * first showContent open the group-join sheet once, and an "EVENT" tag-bus signal reloads the page
 * until onDestroy unregisters it.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMMessage;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.adapter.EnrolmentAdapter;
import com.sk.pritavex.module.home.adapter.PinTuanUserAdapter;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.map.view.MapActivity;
import com.sk.pritavex.module.order.model.UserListBean;
import com.sk.pritavex.module.order.view.InputUserInfoFragment;
import com.sk.pritavex.widget.NumberButton;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.common.cache.ImageLoader;
import app.common.cache.RxBus;
import app.common.cache.TagBus;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.common.util.ShareUtils;
import app.common.util.ViewColorHelper;
import app.event.CommunityChangedEvent;
import app.home.contract.EventDetailView;
import app.home.listener.EventDetailEnrolmentClickListener;
import app.home.listener.EventDetailNumberListener;
import app.home.listener.EventDetailVideoListener;
import app.home.listener.EventDetailWebChromeClient;
import app.home.listener.EventDetailWebViewClient;
import app.home.presenter.ActivityPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implements the presenter's view callbacks (showContent, collect and interest results,
 * showPinTuanInfo), so every server result for this page arrives through the methods below.
 */
public class EventDetailFragment extends BaseMvpFragment<ActivityPresenter> implements EventDetailView {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvAddFollow)
    public TextView tvAddFollow;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvMemberCount)
    public TextView tvMemberCount;
    @BindView(R.id.tv_origin_price)
    public TextView tvOriginPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tvState)
    public TextView tvState;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.tvComment)
    public TextView tvComment;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;
    @BindView(R.id.tvSponsor)
    public TextView tvSponsor;
    @BindView(R.id.ivSave)
    public ImageView ivSave;
    @BindView(R.id.ll_top_content)
    public LinearLayout llTopContent;
    @BindView(R.id.txt_tuikuan_type)
    public TextView txt_tuikuan_type;
    @BindView(R.id.txt_mission_info)
    public TextView txt_mission_info;
    @BindView(R.id.tvBuy_pintuan)
    public TextView tvBuy_pintuan;
    @BindView(R.id.ll_pintuan)
    public LinearLayout llPintuan;
    @BindView(R.id.img_user1)
    public ImageView img_user1;
    @BindView(R.id.tvMore_pintuan)
    public TextView tvMorePintuan;
    @BindView(R.id.txt_pintuan1)
    public TextView txtPintuan1;
    @BindView(R.id.txt_pintuan_user1)
    public TextView txtPintuanUser1;
    @BindView(R.id.txt_pintuan_status1)
    public TextView txtPintuanStatus1;
    @BindView(R.id.ll_pintuan_num1)
    public LinearLayout llPintuanNum1;
    @BindView(R.id.img_user2)
    public ImageView img_user2;
    @BindView(R.id.txt_pintuan2)
    public TextView txtPintuan2;
    @BindView(R.id.txt_pintuan_user2)
    public TextView txtPintuanUser2;
    @BindView(R.id.txt_pintuan_status2)
    public TextView txtPintuanStatus2;
    @BindView(R.id.ll_pintuan_num2)
    public LinearLayout llPintuanNum2;
    @BindView(R.id.video)
    public StandardGSYVideoPlayer video;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.ll_mission_info)
    public RelativeLayout ll_mission_info;
    @BindView(R.id.txt_min_start)
    public TextView txtMinStart;
    @BindView(R.id.ll_more)
    public LinearLayout ll_more;
    /**
     * When true, onDestroy releases every player held by GSYVideoManager. It starts false.
     */
    public boolean isPlay = false;

    /**
     * Builds a plain detail page with no invite extras, so initEventAndData reads 0, 0 and "" for
     * them and showContent skips the automatic group-join step.
     */
    public static EventDetailFragment newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_ID, id);
        args.putInt(KEY_ACTIVITY_TYPE, type);
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a page opened from a group-buy invite. When both oid and inviteUid are above zero,
     * the first showContent opens the join sheet for the group whose id equals oid, labelled with
     * nickname.
     */
    public static EventDetailFragment newInstance(int id, int type, int inviteUid, int oid, String nickname) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_ID, id);
        args.putInt(KEY_ACTIVITY_TYPE, type);
        args.putInt("inviteUid", inviteUid);
        args.putInt("oid", oid);
        args.putString("nickname", nickname);
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String BUNDLE_ID = "BUNDLE_ID";
    public static final String KEY_ACTIVITY_TYPE = "ACTIVITY_TYPE";
    /**
     * type can differ from the argument: a value of 10 is rewritten to 1 before loading. Later
     * reloads and share() use the rewritten value.
     */
    public int id;
    public int type;

    /**
     * Stays null until a showContent call whose data is non-null. Click handlers check it before
     * use.
     */
    public EventDetailBeen eventDetailBeen;
    /**
     * The ticket row chosen in the purchase sheet. The sheet's buy button refuses to proceed while
     * it is null.
     */
    public EventDetailBeen.EnrolmentBean currentCheck = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Missing invite keys fall back to 0 and "", which turns off the invite branch in
        // showContent.
        inviteUid = getArguments().getInt("inviteUid", 0);
        oid = getArguments().getInt("oid", 0);
        nickname = getArguments().getString("nickname", "");
        id = getArguments().getInt(BUNDLE_ID);
        type = getArguments().getInt(KEY_ACTIVITY_TYPE, 0);
        // The title is chosen from the type before the 10-to-1 rewrite below, and both 10 and 1
        // map to the same title.
        setToolBar(getTitleName(type), true);
        if (getToolbar() != null) {
            getToolbar().inflateMenu(R.menu.menu_share);
            // Sharing needs a login. The handler returns true in both cases so the menu click
            // counts as handled even when login fails.
            getToolbar().setOnMenuItemClickListener(item -> {
                if (!checkLogin()) {
                    return true;
                }
                share();
                return true;
            });
        }

        // The WebView clients and settings are set up before any load, so the first HTML render
        // already uses them.
        initWebClient();
        // Type 10 is requested from the presenter as type 1. The original value is kept in
        // localType.
        if (type == 10) {
            type = 1;
            localType = 10;
        }
        mPresenter.loadActivity(id, type);

        // Every emission on the "EVENT" tag reloads the page with the same id and type. onDestroy
        // unregisters this observable.
        observable = TagBus.getInstance().observe("EVENT");
        observable.subscribe(o -> {
            mPresenter.loadActivity(id, type);
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webView.setWebViewClient(new EventDetailWebViewClient(this));
        // Back steps through WebView history while there is any. Both key-down and key-up return
        // true so neither reaches the fragment, and goBack runs only on key-up so one press moves
        // back one page.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {// 表示按返回键 时的操作
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    webView.goBack();   //后退
                }
                return true;    //已处理
            }
            return false;
        });
        webView.setWebChromeClient(new EventDetailWebChromeClient(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(EventDetailBeen content) {
        // On a null response or null data the method returns early and leaves the previous content
        // and state in place.
        if (content == null || content.getData() == null) {
            return;
        }
        this.eventDetailBeen = content;

        txt_tuikuan_type.setText(content.getData().getRefund_text());


        // Only isCollect 0 and 1 change the save icon and label. Any other value leaves them as
        // they were.
        if (content.getData().getIsCollect() == 0) {
            ivSave.setImageResource(R.mipmap.ic_save_default);
            tvSave.setText("收藏");
        } else if (content.getData().getIsCollect() == 1) {
            ViewColorHelper.setTint(ivSave, R.color.colorGreen);
            tvSave.setText("已收藏");
        }
        Glide.with(mContext)
                .load(content.getData().getPic())
                .into(ivImage);
        tvTitle.setText(content.getData().getTitle());
        tvTime.setText("报名截止时间: " + content.getData().getSignTime());
        setTvAddFollow();

        // With no video URL the cover image is shown. Otherwise the player is shown and the cover
        // picture becomes its thumbnail.
        if (TextUtils.isEmpty(content.getData().getVideo())) {
            ivImage.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            Glide.with(mContext).load(content.getData().getPic()).into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            // A new thumbnail ImageView is created on every showContent, so a reload replaces the
            // player's thumbnail rather than reusing the old view.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(Objects.requireNonNull(getActivity()), content.getData().getPic(), imageView);
            EventDetailVideoListener eventDetailVideoListener = new EventDetailVideoListener(this);
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(imageView)
                    .setRotateViewAuto(false)
                    .setUrl(content.getData().getVideo())
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(eventDetailVideoListener)
                    .build(video);
            // The player's own back button is hidden. Back from the player's full window is
            // handled in onBackPressedSupport.
            video.getBackButton().setVisibility(View.GONE);

            //设置全屏按键功能
            video.getFullscreenButton().setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("url", content.getData().getVideo());
                ActivityUtils.startActivity(intent);
            });
        }
        tvStartTime.setText(content.getData().getStartTime());
        tvEndTime.setText(content.getData().getEndTime());
        if (TextUtils.isEmpty(content.getData().getAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_address_green);
            // setCompoundDrawables draws the icon at the bounds it already has, so the bounds must
            // be set first, here 12 by 16 dp converted to pixels.
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12),
                    AutoSizeUtils.dp2px(App.getInstance(), 16));
            tvAddress.setCompoundDrawables(drawable, null, null, null);
            // The address and its detail part are joined with no separator.
            tvAddress.setText(content.getData().getAddress() + content.getData().getAddress_info());
        }
        int signCount = content.getData().getSignCount();
        int limitCount = content.getData().getLimitCount();
        // Task items show the bought count and remaining stock. Other items show signed-up against
        // limit, for example signCount 7 and limitCount 10 give "已报名7人/限额10人" with only the 7 in
        // green, because setForegroundColor styles the last appended piece.
        if (content.getData().getTask_info() != null && content.getData().getTask_info().getId() > 0) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("已购买");
            spanUtils.append(String.valueOf(signCount));
            spanUtils.setForegroundColor(getResources().getColor(R.color.colorGreen));
            spanUtils.append("人/剩余库存");
            spanUtils.append("" + content.getData().getLeftStock());
            spanUtils.setForegroundColor(getResources().getColor(R.color.colorGreen));
            SpannableStringBuilder format = spanUtils.create();
            tvMemberCount.setText(format);
        } else {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("已报名");
            spanUtils.append(String.valueOf(signCount));
            spanUtils.setForegroundColor(getResources().getColor(R.color.colorGreen));
            spanUtils.append("人/限额").append(String.valueOf(limitCount)).append("人");
            SpannableStringBuilder format = spanUtils.create();
            tvMemberCount.setText(format);
        }

        // tvOriginPrice holds the price actually charged, taken from the task when one is
        // attached. The group-buy branch below overwrites it with the group price.
        if (content.getData().getTask_info() != null && content.getData().getTask_info().getId() > 0) {
            tvOriginPrice.setText(content.getData().getTask_info().getPrice());
        } else {
            tvOriginPrice.setText(content.getData().getPrice());
        }
        // tvPrice shows the market price greyed and struck through. The strike flag is OR-ed into
        // the existing paint flags so other flags are kept.
        tvPrice.setTextColor(getResources().getColor(R.color.c4));
        tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setText(content.getData().getMarketPrice());
        // Group-buy items (isGbuy 1) show the group button, the group-price label, the "N people
        // to form a group" hint and up to two open groups.
        if (content.getData().getIsGbuy() == 1) {
            tvBuy_pintuan.setVisibility(View.VISIBLE);
            tvOriginPrice.setText(content.getData().getGbuyPrice());
            llPintuan.setVisibility(View.VISIBLE);
            txtMinStart.setText("("+content.getData().getGbuyMin()+"人成团)");
            // The mission-info bar is visible only while the page is scrolled to the very top, and
            // it is hidden as soon as scrollY leaves 0.
            scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    if (scrollY == 0) {
                        ll_mission_info.setVisibility(View.VISIBLE);
                    } else {
                        ll_mission_info.setVisibility(View.GONE);

                    }
                }
            });
            ll_mission_info.setVisibility(View.VISIBLE);
            // Only the first one or two entries of gBuyList are shown. Row 1 uses index 0, and row
            // 2 is shown only when the list has two or more entries.
            if (content.getData().getgBuyList().size() > 0) {
                txtPintuan1.setOnClickListener(view -> {
                    if (!checkLogin()) {
                        return;
                    }
                    // The joined group's owner name and order id are stored on the data before the
                    // detail request. The sheet opened later from showPinTuanInfo reads inPartUser
                    // for its label.
                    content.getData().setInPartUser(content.getData().getgBuyList().get(0).getNickname());
                    content.getData().setInPartOid(content.getData().getgBuyList().get(0).getId());
                    mPresenter.loadGroupBuyDetail(content.getData().getgBuyList().get(0).getId());
                });
                // With exactly one open group, the second row is hidden and gets no click handler.
                if (content.getData().getgBuyList().size() == 1) {
                    ImageLoader.loadRoundedUserAvatar(mContext, content.getData().getgBuyList().get(0).getPortraitUrl(), img_user1, 10);
                    txtPintuanUser1.setText(content.getData().getgBuyList().get(0).getNickname());
                    txtPintuanStatus1.setText("还差" + content.getData().getgBuyList().get(0).getLeftNum() + "人");
                    llPintuanNum2.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadRoundedUserAvatar(mContext, content.getData().getgBuyList().get(0).getPortraitUrl(), img_user1, 10);
                    ImageLoader.loadRoundedUserAvatar(mContext, content.getData().getgBuyList().get(1).getPortraitUrl(), img_user2, 10);
                    llPintuanNum2.setVisibility(View.VISIBLE);
                    txtPintuanUser1.setText(content.getData().getgBuyList().get(0).getNickname());
                    txtPintuanStatus1.setText("还差" + content.getData().getgBuyList().get(0).getLeftNum() + "人");
                    txtPintuanUser2.setText(content.getData().getgBuyList().get(1).getNickname());
                    txtPintuanStatus2.setText("还差" + content.getData().getgBuyList().get(1).getLeftNum() + "人");

                    txtPintuan2.setOnClickListener(view -> {
                        if (!checkLogin()) {
                            return;
                        }
                        content.getData().setInPartUser(content.getData().getgBuyList().get(1).getNickname());
                        content.getData().setInPartOid(content.getData().getgBuyList().get(1).getId());
                        mPresenter.loadGroupBuyDetail(content.getData().getgBuyList().get(1).getId());
                    });
                }
            } else {
                llPintuan.setVisibility(View.GONE);
            }
            // toBuy 1 means the item can be bought, and both buttons then show their price. -2
            // means the community has expired. Any other value is treated as expired, and the
            // button is greyed and made unclickable.
            if (content.getData().getToBuy() == 1) {
                tvBuy.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                tvBuy.setClickable(true);
                tvBuy.setText(content.getData().getPrice() + "\n单独购买");
                tvBuy_pintuan.setText(content.getData().getGbuyPrice() + "\n拼团购买");
            } else if (content.getData().getToBuy() == -2) {
                tvBuy.setBackgroundColor(getResources().getColor(R.color.gray_normal));
                tvBuy.setClickable(false);
                tvBuy.setText("该社群已过期\n暂停下单");
                tvBuy_pintuan.setVisibility(View.GONE);
                llPintuan.setVisibility(View.GONE);
            } else {
                tvBuy.setBackgroundColor(getResources().getColor(R.color.gray_normal));
                tvBuy.setClickable(false);
                tvBuy.setText("已过期");
                tvBuy_pintuan.setVisibility(View.GONE);
                llPintuan.setVisibility(View.GONE);
            }
        } else {
            // Items that are not group-buy always hide the group button and list, and show the
            // single price.
            tvOriginPrice.setText(content.getData().getPrice());
            llPintuan.setVisibility(View.GONE);
            tvBuy_pintuan.setVisibility(View.GONE);
            if (content.getData().getToBuy() == 1) {
                tvBuy.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                tvBuy.setClickable(true);
                tvBuy.setText(content.getData().getPrice() + "\n购买");
            } else if (content.getData().getToBuy() == -2) {
                tvBuy.setBackgroundColor(getResources().getColor(R.color.gray_normal));
                tvBuy.setClickable(false);
                tvBuy.setText("该社群已过期\n暂停下单");
                tvBuy_pintuan.setVisibility(View.GONE);
                llPintuan.setVisibility(View.GONE);
            } else {
                tvBuy.setBackgroundColor(getResources().getColor(R.color.gray_normal));
                tvBuy.setClickable(false);
                tvBuy.setText("已过期");
            }
        }
        txt_mission_info.setText(content.getData().getRules());
        tvSponsor.setText(content.getData().getCommunityName());
        // The description arrives as an HTML string and is rendered with a null base URL, so the
        // page has no server origin for relative links.
        webView.loadDataWithBaseURL(null, content.getData().getContent(), "text/html", "utf-8", null);
        // Invite flow: it runs only when both invite values are positive and the user is logged
        // in. A failed login check returns before the values are cleared, so a later reload tries
        // again. After one attempt they are zeroed so it runs once.
        if (oid > 0 && inviteUid > 0) {
            if (!checkLogin()) {
                return;
            }
            if (content.getData().getToBuy() == 1) {
                this.eventDetailBeen.getData().setInPartOid(oid);
                this.eventDetailBeen.getData().setInPartUid(inviteUid);
                this.eventDetailBeen.getData().setInPartUser(nickname);
                // The countdown seconds come from the open group whose id matches oid. With no
                // match, djs keeps whatever value the data already had, and initDialog parses it.
                for (EventDetailBeen.DataBean.GBuyList item : content.getData().getgBuyList()) {
                    if (item.getId() == oid) {
                        this.eventDetailBeen.getData().setDjs(item.getDjs());
                        break;
                    }
                }
                // Mode 3 opens the sheet as "joining someone else's group", with the owner label
                // and countdown shown.
                initDialog(content.getEnrolment(), 3);
            } else {
                ToastUtils.showShort("活动已不能购买");
            }
            oid = 0;
            inviteUid = 0;
        }
    }

    /**
     * have == 5 shows an active follow button. Any other state shows the server-supplied text on a
     * grey, unclickable badge. Requires eventDetailBeen to be set.
     */
    private void setTvAddFollow() {
        if (eventDetailBeen.getData().getHave() == 5) {
            tvAddFollow.setText("+ 关注");
            tvAddFollow.setClickable(true);
            tvAddFollow.setBackgroundResource(R.drawable.bg_community);
            tvAddFollow.setTextColor(getResources().getColor(R.color.c1));
        } else {
            tvAddFollow.setClickable(false);
            tvAddFollow.setText(eventDetailBeen.getData().getHave_text());
            tvAddFollow.setBackgroundResource(R.drawable.bg_recycler_default);
            tvAddFollow.setTextColor(getResources().getColor(R.color.c8));
        }
    }

    @Override
    public void cancleInterestSuccess() {

    }

    /**
     * After joining a community, other screens are notified and the page reloads, so have, the
     * follow badge and the buy checks reflect the new state.
     */
    @Override
    public void setSingleInterestSuccess() {
        RxBus.getInstance().post(new CommunityChangedEvent());
        mPresenter.loadActivity(id, type);
    }

    /**
     * Collect success updates the local flag and icon without a reload. A fixed toast is shown and
     * the server message is not used.
     */
    @Override
    public void collectSuccess(String message) {
        toast("收藏成功");
        RxBus.getInstance().post(new CommunityChangedEvent());
        eventDetailBeen.getData().setIsCollect(1);
        ViewColorHelper.setTint(ivSave, R.color.colorGreen);
        tvSave.setText("已收藏");
    }

    /**
     * Mirrors collectSuccess: the local flag goes back to 0 and the default icon returns, so the
     * next tvSave click sends a collect request again.
     */
    @Override
    public void cancleCollectSuccess(String message) {
        toast("取消收藏成功");
        tvSave.setText("收藏");
        eventDetailBeen.getData().setIsCollect(0);
        ivSave.setImageResource(R.mipmap.ic_save_default);
    }

    /**
     * Marks the local data as friend state 2 and shows the server message.
     */
    public void addFriendSuccess(String message) {
        toast(message);
        eventDetailBeen.getData().setIsFriend(2);
    }

    /**
     * Reached after loadGroupBuyDetail. The caller has already stored inPartUser and inPartOid, so
     * only the countdown is copied before the sheet opens in join mode 3.
     */
    @Override
    public void showPinTuanInfo(EventDetailBeen.DataBean.GBuyList dataBean) {
        eventDetailBeen.getData().setDjs(dataBean.getDjs());
        initDialog(this.eventDetailBeen.getEnrolment(), 3);
    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Maps the page type to the toolbar title. 1 and 10 share a title, and unknown types fall back
     * to the app name.
     */
    private String getTitleName(int type) {
        String name = "";
        switch (type) {
            case 0:
                name = "推荐详情";
                break;
            case 1:
                name = "活动详情";
                break;
            case 2:
                name = "福利详情";
                break;
            case 3:
                name = "服务详情";
                break;
            case 10:
                name = "活动详情";
                break;
            default:
                name = getString(R.string.app_name);
                break;
        }
        return name;
    }

    /**
     * Pauses the current player (which may be the full-window one) before the fragment pauses.
     * onResume resumes it without seeking.
     */
    @Override
    public void onPause() {
        video.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        video.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    /**
     * If the video is in its full window, back only leaves that window. Otherwise normal fragment
     * back handling runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    public int djs;
    public int pepoleChengTuan;
    /**
     * inviteUid, oid and nickname hold the invite context from newInstance. showContent clears the
     * two ids after their single use.
     */
    public int inviteUid;
    public int oid;
    public String nickname;
    public int localType;

    /**
     * Opens the sign-up list only when at least one signed-up user exists. Otherwise the click
     * does nothing.
     */
    private void showSignUserList() {
        if (eventDetailBeen.getData().getSignUsers() == null || eventDetailBeen.getData().getSignUsers().size() <= 0) {
            return;
        }
        start(SignUserListFragment.newInstance(eventDetailBeen.getData()));
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initDialog(List<EventDetailBeen.EnrolmentBean> list, int type) {
        //单买0 ，团购1
        if (list == null || list.isEmpty()) {
            toast("该活动暂无票类信息");
            return;
        }
        if (type != 0) {
            this.eventDetailBeen.getData().setBuyType(2);
        } else {
            this.eventDetailBeen.getData().setBuyType(1);
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View view = View.inflate(mContext, R.layout.dialog_goods_sku_layout, null);
        NumberButton numberButton = view.findViewById(R.id.number_button);
        CountdownView countdownView = view.findViewById(R.id.count_down);
        bottomSheetDialog.setContentView(view);
        // The tvBuy and tvPrice locals are the sheet's own views and hide the fragment fields of
        // the same names within this method.
        TextView tvBuy = bottomSheetDialog.findViewById(R.id.tvBuy);
        TextView txt_inPart = view.findViewById(R.id.txt_inPart);
        TextView tvPrice = Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.tv_price));
        RecyclerView recyclerView = Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // In join mode the countdown runs from djs seconds, for example "90" becomes 90000 ms.
        // When it ends it stops and shows all zeros. A non-numeric djs makes parseInt throw.
        if (type == 3) {
            txt_inPart.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.VISIBLE);
            txt_inPart.setText("正在参与 " + eventDetailBeen.getData().getInPartUser() + " 的拼团");
            countdownView.start(Integer.parseInt(eventDetailBeen.getData().getDjs()) * 1000);
            countdownView.setOnCountdownEndListener(cv -> {
                cv.stop();
                cv.allShowZero();
            });
        } else {
            txt_inPart.setVisibility(View.GONE);
            countdownView.setVisibility(View.GONE);
        }
        // Row clicks go to EventDetailEnrolmentClickListener, which is given this fragment, the
        // sheet's price view, number button, mode and adapter.
        EnrolmentAdapter enrolmentAdapter = new EnrolmentAdapter(list, type);
        enrolmentAdapter.setOnItemClickListener(new EventDetailEnrolmentClickListener(this, tvPrice, numberButton, type, enrolmentAdapter));
        recyclerView.setAdapter(enrolmentAdapter);
        initNumberButton(numberButton, tvPrice, type);
        // Checks run in order: quota first, then that a ticket type is chosen. Only when both pass
        // is an order built and the sheet closed.
        tvBuy.setOnClickListener(view1 -> {
            // The chosen count may not exceed the remaining quota. With limit 10 and 7 signed up, a
            // count of 3 leaves 0 and is accepted, so 3 is the most accepted.
            if (eventDetailBeen.getData().getLimitCount() - eventDetailBeen.getData().getSignCount() - numberButton.getNumber() < 0) {
                ToastUtils.showShort("购买票数超出限制,请重新选择数量");
                return;
            }
            if (currentCheck == null) {
                ToastUtils.showShort("请先选择门票种类");
                return;
            }
            // One attendee entry is made per ticket. For example a count of 3 gives 3 entries,
            // with only the first pre-filled with the logged-in user's nickname and phone for the
            // next screen to complete.
            ArrayList<UserListBean> orderUserInfos = new ArrayList<>();
            for (int i = 0; i < numberButton.getNumber(); i++) {
                UserListBean orderUserInfo = new UserListBean();
                if (i == 0) {
                    orderUserInfo.setNickname(App.getInstance().getLoginInfo().getNickname());
                    orderUserInfo.setTelnum(App.getInstance().getLoginInfo().getPhone());
                }
                orderUserInfos.add(orderUserInfo);
            }
            // The sheet mode is written onto the chosen ticket so the order screen knows whether
            // this is single, group or join.
            currentCheck.setType(type);
            // Task items also pass the task and copy the activity type onto the ticket. Other
            // items use the shorter factory.
            if (eventDetailBeen.getData().getTask_info() != null && eventDetailBeen.getData().getTask_info().getId() > 0) {
                currentCheck.setActivityType(eventDetailBeen.getData().getActivityType());
                start(InputUserInfoFragment.newInstance(orderUserInfos, tvPrice.getText().toString(), currentCheck, eventDetailBeen.getData(), eventDetailBeen.getData().getTask_info()));
            } else {
                start(InputUserInfoFragment.newInstance(orderUserInfos, tvPrice.getText().toString(), currentCheck, eventDetailBeen.getData()));
            }
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
        // After the sheet is shown, the remembered row (index 0 by default) is pre-selected. Its
        // buy limit becomes the maximum, the count resets to 1 and the total is recomputed. The
        // index must lie within list.
        if (currentSelectPosition >= 0) {
            list.get(currentSelectPosition).setCheck(1);
            currentCheck = list.get(currentSelectPosition);
            numberButton.setBuyMax(currentCheck.getBuy_limit());
            numberButton.setCount(1);
            tvPrice.setText(getSelectPrice(numberButton, type));
        }
    }

    /**
     * Index of the last chosen ticket row. It survives between sheets, so reopening pre-selects
     * the same row.
     */
    public int currentSelectPosition = 0;

    /**
     * Row-click callback for the sheet. It clears every row's check, marks the tapped row, stores
     * it in currentCheck and currentSelectPosition, sets the price text and buy limit and resets
     * the count to 1.
     */
    public void onEnrolmentSelected(TextView tvPrice, NumberButton numberButton, int type, EnrolmentAdapter enrolmentAdapter, BaseQuickAdapter adapter, View view, int position) {

        for (Object obj : adapter.getData()) {
            ((EventDetailBeen.EnrolmentBean) obj).setCheck(0);
        }
        EventDetailBeen.EnrolmentBean item = (EventDetailBeen.EnrolmentBean) adapter.getItem(position);
        if (item != null) {
            item.setCheck(1);
            currentCheck = item;
            currentSelectPosition = position;
            tvPrice.setText(getSelectPrice(numberButton, type));
            numberButton.setBuyMax(item.getBuy_limit());
            numberButton.setCount(1);
        }
        // A full refresh is needed because every row's check state may have changed, not only the
        // tapped one.
        enrolmentAdapter.notifyDataSetChanged();
    }

    /**
     * Total = unit price × count, rounded half-up to 2 decimals. Mode 0 uses the single price and
     * the other modes use the group price. For example "12.5" × 3 = 37.5 gives "合计：¥37.5", because
     * doubleValue drops trailing zeros. An empty price gives "". currentCheck must be set.
     */
    private String getSelectPrice(NumberButton numberButton, int type) {
        if (type == 0) {
            if (!TextUtils.isEmpty(currentCheck.getPrice())) {
                double result = Double.parseDouble(currentCheck.getPrice());
                int number = numberButton.getNumber();
                BigDecimal b = new BigDecimal(result * number);
                return "合计：¥" + b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        } else {
            if (!TextUtils.isEmpty(currentCheck.getGbuyPrice())) {
                double result = Double.parseDouble(currentCheck.getGbuyPrice());
                int number = numberButton.getNumber();
                BigDecimal b = new BigDecimal(result * number);
                return "合计：¥" + b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
        return "";
    }

    /**
     * Count changes go to EventDetailNumberListener, which is given this fragment, the sheet mode
     * and the sheet's price view.
     */
    private void initNumberButton(NumberButton numberButton, TextView txtPrice, int type) {
        numberButton.setOnNumberListener(new EventDetailNumberListener(this, type, txtPrice));
    }

    @OnClick({R.id.tvAddFollow, R.id.tvSponsor, R.id.tvAddress, R.id.tvComment, R.id.ll_more,
            R.id.tvSave, R.id.tvBuy, R.id.tvBuy_pintuan, R.id.tvMore_pintuan, R.id.txt_pintuan1, R.id.txt_pintuan2})
    public void onViewClicked(View view) {
        if (!checkLogin()) {
            return;
        }
        if (eventDetailBeen == null || eventDetailBeen.getData() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvAddFollow:
                int id = eventDetailBeen.getData().getCommunityId();
                // The join request is pre-filled with a self-introduction built from the user's
                // nickname, and the dialog lets the user edit it.
                String content = "我是" + App.getInstance().getLoginInfo().getNickname();
                showAddCommunityDialog(id, content);
                break;
            case R.id.tvSponsor:
                int cId = eventDetailBeen.getData().getCommunityId();
                CommunityDetailActivity.start(mContext, cId, eventDetailBeen.getData().getCommunityName());
                break;
            case R.id.ll_more:
                showSignUserList();
                break;
            case R.id.tvMore_pintuan:
                showAllPinTuanUser();
                break;
            case R.id.tvAddress:
                if (eventDetailBeen != null && eventDetailBeen.getData() != null) {
                    String lng = eventDetailBeen.getData().getLng();
                    String lat = eventDetailBeen.getData().getLat();
                    // The map opens only when the coordinate strings pass
                    // AppUtils.areValidCoordinates. Otherwise the tap does nothing.
                    if (AppUtils.areValidCoordinates(lng, lat)) {
                        MapActivity.start(mContext, eventDetailBeen.getData().getLat(), eventDetailBeen.getData().getLng(), eventDetailBeen.getData().getAddress());
                    }
                }
                break;
            case R.id.tvComment:
                // Chatting is refused when the publisher's chat account equals the user's own.
                if (App.getInstance().getLoginInfo().getHxname().equals(eventDetailBeen.getData().getHxname())) {
                    ToastUtils.showShort("不能咨询自己");
                    return;
                }
                // An open chat screen is closed first, so the new chat starts fresh for this
                // publisher.
                if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
                    ActivityUtils.finishActivity(EaseChatActivity.class);
                }
                String dataType = "";
                // The activity type string "1", "2" or "3" picks the label for the shared card.
                // Anything else is labelled unknown.
                switch (eventDetailBeen.getData().getActivityType()) {
                    case "1":
                        dataType = "活动";//活动
                        break;
                    case "2":
                        dataType = "福利";//福利
                        break;
                    case "3":
                        dataType = "服务";//服务
                        break;
                    default:
                        dataType = "未知";
                        break;
                }

                // A share card for this item is sent into the conversation before the chat screen
                // opens, so it is the first thing the publisher sees.
                ShareUtils.sendActivityShareMessage(dataType, eventDetailBeen.getData().getHxname(),
                        eventDetailBeen.getData().getId(),
                        eventDetailBeen.getData().getActivityType(),
                        eventDetailBeen.getData().getTitle(),
                        eventDetailBeen.getData().getDescribe(),
                        eventDetailBeen.getData().getPic(),
                        EMMessage.ChatType.Chat
                );
                Intent intent = new Intent(mContext, EaseChatActivity.class);
                intent.putExtra("userId", eventDetailBeen.getData().getHxname());
                intent.putExtra("id", eventDetailBeen.getData().getUserId()); //对方用户id
                intent.putExtra("nick", eventDetailBeen.getData().getNickname()); //对方用户昵称
                intent.putExtra("img_url", eventDetailBeen.getData().getPortraitUrl()); //对方头像
                intent.putExtra("activity_type", eventDetailBeen.getData().getActivityType());
                startActivity(intent);
                break;
            case R.id.tvSave:
                if (eventDetailBeen == null) {
                    return;
                }
                // Collecting requires have == 1, meaning the user has joined the community.
                // Otherwise a hint is shown. The id and type strings are parsed as ints, and a
                // non-numeric value throws.
                if (eventDetailBeen.getData().getHave() != 1) {
                    toast(mContext.getResources().getString(R.string.set_single_interest_first));
                } else {
                    int id1 = Integer.parseInt(eventDetailBeen.getData().getId());
                    int type = Integer.parseInt(eventDetailBeen.getData().getActivityType());
                    if (eventDetailBeen.getData().getIsCollect() == 0) {
                        mPresenter.collectActivity(id1, type);
                    } else {
                        mPresenter.cancelCollectActivity(id1, type);
                    }
                }
                break;
            case R.id.tvBuy:
                //活动详情直接购买
                if (eventDetailBeen == null) {
                    return;
                } else {
                    // Single purchase needs community membership (have == 1). The sheet then opens
                    // in mode 0.
                    if (eventDetailBeen.getData().getHave() != 1) {
                        toast(mContext.getResources().getString(R.string.set_single_interest_first));
                    } else {
                        initDialog(eventDetailBeen.getEnrolment(), 0);
                    }
                }
                break;
            case R.id.tvBuy_pintuan:
                if (eventDetailBeen == null) {
                    return;
                } else {
                    // Starting a group needs the same membership check and opens the sheet in mode
                    // 1.
                    if (eventDetailBeen.getData().getHave() != 1) {
                        toast(mContext.getResources().getString(R.string.set_single_interest_first));
                    } else {
                        initDialog(eventDetailBeen.getEnrolment(), 1);
                    }
                }
                break;
        }
    }

    /**
     * The dialog has only a confirm button. Confirming closes it, shows the loading state and
     * sends the trimmed text. setSingleInterestSuccess then triggers a reload.
     */
    private void showAddCommunityDialog(int communityId, String content) {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_friend, null, false);
        AppCompatEditText edContent = customView.findViewById(R.id.ed_content);
        if (!TextUtils.isEmpty(content)) {
            edContent.setText(content);
        }

        new SweetAlertDialog(Objects.requireNonNull(getActivity()), SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setCustomView(customView)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    stateLoading();
                    mPresenter.setSingleInterest(communityId, Objects.requireNonNull(edContent.getText()).toString().trim());
                })
                .show();
    }

    /**
     * Lists every open group in a centred dialog on a transparent background, sized to screen
     * width / 1.3, so 1080 px gives 830 px after truncation.
     */
    private void showAllPinTuanUser() {
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pintuan_list, null);
        dialog.setContentView(view);
        Objects.requireNonNull(dialog.getWindow()).getDecorView().setBackgroundColor(Color.parseColor("#00000000"));
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView img_close = view.findViewById(R.id.img_close);
        Items items = new Items();
        // items is a copy of gBuyList in the same order, so a position in the adapter indexes
        // gBuyList directly below.
        items.addAll(eventDetailBeen.getData().getgBuyList());
        PinTuanUserAdapter adapter = new PinTuanUserAdapter(R.layout.item_pintuan_user, items);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            if (!checkLogin()) {
                return;
            }
            EventDetailBeen.DataBean.GBuyList data = (EventDetailBeen.DataBean.GBuyList) adapter1.getItem(position);
            if (data != null) {
                // The same two fields as in the inline rows are stored before loading the group's
                // detail, so showPinTuanInfo's sheet gets the right owner label. The dialog then
                // closes.
                eventDetailBeen.getData().setInPartOid(eventDetailBeen.getData().getgBuyList().get(position).getId());
                eventDetailBeen.getData().setInPartUser(eventDetailBeen.getData().getgBuyList().get(position).getNickname());
                mPresenter.loadGroupBuyDetail(eventDetailBeen.getData().getgBuyList().get(position).getId());
                dialog.dismiss();
            }
        });

        img_close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Does nothing until data has loaded. It passes the current id and the possibly rewritten type
     * along with the item's share string.
     */
    private void share() {
        if (eventDetailBeen != null) {
            DialogUtils.showShareDialogWithCommunity(getActivity(), eventDetailBeen.getData().getTitle(), eventDetailBeen.getData().getDescribe(),
                    "https://share.example/h5/share/draw?shareStr="+eventDetailBeen.getData().getShareStr(),
                    eventDetailBeen.getData().getPic(), null,
                    id, type, "");
        }
    }

    @Override
    public void onDestroy() {
        // The tag-bus observer is removed first so no reload runs on a destroyed view. Players are
        // released only when isPlay is true.
        TagBus.getInstance().unregister("EVENT", observable);
        super.onDestroy();
        if (isPlay) {
            GSYVideoManager.releaseAllVideos();
        }
    }

}
