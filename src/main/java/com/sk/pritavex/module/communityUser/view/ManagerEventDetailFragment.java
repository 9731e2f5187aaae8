/*
 * Shows the manager's view of one event. It reads the id and type from the fragment arguments,
 * titles the toolbar from the type, sets up the WebView and asks the presenter to load the
 * details. The presenter answers through showContent. That method stores the bean and fills every
 * view: status colours, action button visibility, image or video header, address, sign-up users,
 * counts and HTML body. Delete and disable go to the presenter after a confirmation dialog. Edit
 * opens CommunityAddHuoDongActivity with request code 11, and an OK result reloads the details.
 * The video player follows the fragment's pause, resume, back and destroy events.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.model.EventDetailBeen;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import app.common.cache.ImageLoader;
import app.community.listener.ManagerEventDetailVideoListener;
import app.community.listener.ManagerEventDetailSignUserAdapter;
import app.community.listener.WebViewClientImpl;
import app.community.listener.ManagerEventDetailWebChromeClient;
import app.home.contract.EventDetailView;
import app.home.presenter.ActivityPresenter;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ManagerEventDetailFragment extends BaseMvpFragment<ActivityPresenter> implements EventDetailView {
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvMemberCount)
    public TextView tvMemberCount;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tvSponsor)
    public TextView tvSponsor;
    @BindView(R.id.tvAddFollow)
    public TextView tvAddFollow;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    @BindView(R.id.tvMore)
    public TextView tvMore;
    @BindView(R.id.recyclerViewImage)
    public RecyclerView recyclerViewImage;
    @BindView(R.id.ivMore)
    public ImageView ivMore;
    @BindView(R.id.llImage)
    public LinearLayout llImage;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvDisable)
    public TextView tvDisable;

    @BindView(R.id.tvState)
    public TextView tvState;
    @BindView(R.id.tvRecommend)
    public TextView tvRecommend;
    @BindView(R.id.txt_tuikuan_type)
    public TextView txt_tuikuan_type;

    /**
     * This stays null until showContent accepts a response. Edit checks for that, but
     * onActivityResult and addFriendSuccess dereference it directly.
     */
    public EventDetailBeen eventDetailBeen;
    public int id, type;
    public static final String BUNDLE_ID = "KEY_ID";
    public static final String KEY_ACTIVITY_TYPE = "ACTIVITY_TYPE";


    @BindView(R.id.video)
    public StandardGSYVideoPlayer video;
    /**
     * onDestroy releases all GSY videos only when this is true. It starts out false.
     */
    public boolean isPlay = false;

    /**
     * The id and type travel as fragment arguments, so they come back when the system recreates
     * the fragment.
     */
    public static ManagerEventDetailFragment newInstance(int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_ID, id);
        bundle.putInt(KEY_ACTIVITY_TYPE, type);
        ManagerEventDetailFragment fragment = new ManagerEventDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_event_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        id = getArguments().getInt(BUNDLE_ID);
        // A missing type defaults to 0 here, which titles the page "推荐详情". The hosting activity
        // always puts a type, so this default only applies to other callers.
        type = getArguments().getInt(KEY_ACTIVITY_TYPE, 0);

        setToolBar(getTitleName(type), true);

        // The WebView is configured before the load starts, so its settings and clients are in
        // place when showContent loads the HTML.
        initWebClient();

        // The load is asynchronous. The result arrives later through showContent, and that is when
        // eventDetailBeen gets set.
        mPresenter.loadManagerEventDetail(id);
    }

    /**
     * Maps 0 to 3 to fixed titles. Any other value, for example 7, falls back to the app name.
     */
    private String getTitleName(int type) {
        String name;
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
            default:
                name = getString(R.string.app_name);
                break;
        }
        return name;
    }

    @Override
    public void setSingleInterestSuccess() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(EventDetailBeen eventDetailBeen) {
        // If the response or its data is missing, the views are left as they are and the
        // previously stored bean is kept.
        if (eventDetailBeen == null || eventDetailBeen.getData() == null) {
            return;
        }


        this.eventDetailBeen = eventDetailBeen;
        txt_tuikuan_type.setText(eventDetailBeen.getData().getRefund_text());
        tvState.setText(eventDetailBeen.getData().getStatus_text());
        // Status 1 is drawn green, status 0 grey, and any other value, for example 2 or -1, red.
        if (eventDetailBeen.getData().getStatus() == 1) {
            tvState.setTextColor(getResources().getColor(R.color.colorGreen));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_community));
        } else if (eventDetailBeen.getData().getStatus() == 0) {
            tvState.setTextColor(getResources().getColor(R.color.gray_normal));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_recycler_default));
        } else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_red_default));
        }
        tvRecommend.setText("是否被推荐：" + eventDetailBeen.getData().getTj_text());
        // Each server flag hides its button when it is 0 and shows it for any other value.
        if (eventDetailBeen.getData().getShowEdit() == 0) {
            tvEdit.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
        }
        if (eventDetailBeen.getData().getShowDelete() == 0) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }
        if (eventDetailBeen.getData().getShowDisable() == 0) {
            tvDisable.setVisibility(View.GONE);
        } else {
            tvDisable.setVisibility(View.VISIBLE);
        }

        // An empty or null video URL shows the still picture through Glide. Otherwise the player
        // is shown, with the picture as its thumbnail.
        if (TextUtils.isEmpty(eventDetailBeen.getData().getVideo())) {
            ivImage.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(eventDetailBeen.getData().getPic())
                    .into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);

            // A new thumbnail view is built each time showContent runs, so a reload replaces the
            // previous one.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // requireNonNull throws if the fragment is no longer attached to an activity when the
            // response arrives.
            ImageLoader.loadImage(Objects.requireNonNull(getActivity()),
                    eventDetailBeen.getData().getPic(), imageView);

            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption
                    .setThumbImageView(imageView)
                    .setRotateViewAuto(false)
                    .setUrl(eventDetailBeen.getData().getVideo())
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new ManagerEventDetailVideoListener(this))
                    .build(video);

            // The player's own back button is hidden. Its fullscreen button is redirected to
            // VideoActivity, which receives the same URL under the "url" extra.
            video.getBackButton().setVisibility(View.GONE);
            video.getFullscreenButton().setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("url", eventDetailBeen.getData().getVideo());
                ActivityUtils.startActivity(intent);
            });
        }

        tvTitle.setText(eventDetailBeen.getData().getTitle());
        tvTime.setText("报名截止时间：" + eventDetailBeen.getData().getSignTime());
        // setTvAddFollow reads the field, not the parameter, so it has to run after the assignment
        // above.
        setTvAddFollow();

        tvStartTime.setText(eventDetailBeen.getData().getStartTime());
        tvEndTime.setText(eventDetailBeen.getData().getEndTime());
        if (TextUtils.isEmpty(eventDetailBeen.getData().getAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws each drawable with the bounds it already has, so both
            // icons are given explicit 12×16 dp bounds first.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_address_green);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12),
                    AutoSizeUtils.dp2px(App.getInstance(), 16));
            Drawable rightIcon = getResources().getDrawable(R.drawable.ic_arrow_right);
            rightIcon.setBounds(0, 0, DeviceUtils.dpToPx(12.0F),
                    DeviceUtils.dpToPx(16.0F));
            tvAddress.setCompoundDrawables(drawable, null, rightIcon, null);
            // The address and the address details are joined with no separator.
            tvAddress.setText(eventDetailBeen.getData().getAddress() + eventDetailBeen.getData().getAddress_info());
        }

        int have = eventDetailBeen.getData().getSignCount();
        int limitCount = eventDetailBeen.getData().getLimitCount();
        // A non-empty sign-up list shows the horizontal avatar strip. An empty list hides the
        // whole block.
        if (eventDetailBeen.getData().getSignUsers().size() > 0) {
            llImage.setVisibility(View.VISIBLE);
            showGridImage(eventDetailBeen.getData().getSignUsers());
        } else {
            llImage.setVisibility(View.GONE);
        }

        // SpanUtils applies a style to the most recently appended text, so only the sign-up count
        // is green. For example, have=3 and limitCount=20 give "已报名3人/限额20人", with only "3"
        // coloured.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("已报名");
        spanUtils.append(String.valueOf(have));
        spanUtils.setForegroundColor(getResources().getColor(R.color.colorGreen));
        spanUtils.append("人/限额");
        spanUtils.append(String.valueOf(limitCount));
        spanUtils.append("人");
        SpannableStringBuilder spannableStringBuilder = spanUtils.create();

        tvMemberCount.setText(spannableStringBuilder);

        tvPrice.setText(eventDetailBeen.getData().getPrice());
        tvSponsor.setText(eventDetailBeen.getData().getCommunityName());
        tvSign.setText("已报名(" + have + ")");

        // The HTML body is loaded with a null base URL, so its relative links have no base to
        // resolve against.
        webView.loadDataWithBaseURL(null, eventDetailBeen.getData().getContent(), "text/html",
                "utf-8", null);
    }

    @Override
    public void collectSuccess(String msg) {
    }

    @Override
    public void cancleCollectSuccess(String msg) {
    }

    /**
     * This is not an interface override. It shows the message and marks the stored bean's friend
     * state as 2 without reloading.
     */
    public void addFriendSuccess(String msg) {
        toast(msg);
        eventDetailBeen.getData().setIsFriend(2);
    }

    @Override
    public void showPinTuanInfo(EventDetailBeen.DataBean.GBuyList gBuyList) {
    }

    @Override
    public void cancleInterestSuccess() {
        // Returning RESULT_OK lets a caller that started this screen for a result see the change
        // before it closes.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    public EventDetailBeen.EnrolmentBean currentCheck = null;

    private void showGridImage(List<EventDetailBeen.DataBean.SignUsersBean> list) {
        // Sign-up users are laid out as a single horizontal row, not a grid.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewImage.setLayoutManager(manager);
        recyclerViewImage.setAdapter(new ManagerEventDetailSignUserAdapter(this, R.layout.item_grid_image, list));
    }

    private void setTvAddFollow() {
        // Only have == 5 shows a clickable "+ 关注" button. Any other value shows the server's
        // have_text, greyed and not clickable.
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
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.tvDelete, R.id.tvEdit, R.id.tvDisable})
    public void onViewClicked(View view) {
        // Delete and disable both ask for confirmation first and act on the argument id. Delete
        // calls deleteManagerEvent and disable calls disableManagerEvent.
        switch (view.getId()) {
            case R.id.tvDelete:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.deleteManagerEvent(id);
                });
                break;
            case R.id.tvEdit:
                // Before the details load there is no server id to edit, so the tap does nothing.
                // Integer.parseInt throws if the server sends a non-numeric id or type.
                if (eventDetailBeen == null) {
                    break;
                }
                Intent intent = new Intent(mContext, CommunityAddHuoDongActivity.class);
                intent.putExtra("id", Integer.parseInt(eventDetailBeen.getData().getId()));
                intent.putExtra("type", Integer.parseInt(eventDetailBeen.getData().getActivityType()));

                // Request code 11 is the one that onActivityResult checks for.
                startActivityForResult(intent, 11);
                break;
            case R.id.tvDisable:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要禁用吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.disableManagerEvent(id);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加成功后返回
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // The reload uses the id from the loaded bean, not the argument id, so it needs
            // eventDetailBeen to be set.
            mPresenter.loadManagerEventDetail(Integer.parseInt(eventDetailBeen.getData().getId()));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on so the event's HTML content can run its
        // scripts.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        webView.setWebViewClient(new WebViewClientImpl(this));
        // When the page has history, the back key is consumed on both down and up, but the page
        // goes back only on up, so one press steps back once. With no history it returns false,
        // and back reaches the activity.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    webView.goBack();   //后退
                }
                return true;    //已处理
            }
            return false;
        });
        webView.setWebChromeClient(new ManagerEventDetailWebChromeClient(this));

    }


    @Override
    public void onPause() {
        // Pauses the current player together with the fragment, so playback does not continue in
        // the background.
        video.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        video.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    @Override
    public boolean onBackPressedSupport() {

        // If the player is in its fullscreen window, leaving fullscreen uses up this back press,
        // and the screen stays open.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            // releaseAllVideos acts on the shared GSYVideoManager, not only on this fragment's
            // player.
            GSYVideoManager.releaseAllVideos();
        }
    }
}
