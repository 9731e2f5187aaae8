/*
 * Shows one task's detail page and lets the user take the task. initEventAndData reads the id and
 * type arguments, sets the toolbar title from the type, configures the WebView and asks the
 * presenter for the detail. The presenter answers through getMissionDetail, which fills every view
 * from one MissionDetail. The detail shows either a static picture or a GSY video player, and ends
 * by loading the task's HTML body into the WebView. The take button opens a confirmation dialog
 * whose confirm action sends the task id back to the presenter. onResult closes the host activity.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import app.common.cache.ImageLoader;
import com.sk.pritavex.module.browser.VideoActivity;
import app.mvp.MissionView;
import com.sk.pritavex.module.communityUser.model.MissionDetail;
import app.community.presenter.MissionPresenter;
import app.community.listener.MissionDetailPlayListener;
import app.community.listener.MissionDetailWebChromeClient;
import app.community.listener.MissionWebViewClient;
import app.common.util.DeviceUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 任务详情
 */
public class MissionDetailFragment extends BaseMvpFragment<MissionPresenter> implements MissionView {

    /**
     * BUNDLE_ID and KEY_ACTIVITY_TYPE are the argument keys written by newInstance and read back
     * in initEventAndData; a value stored under any other key reads as 0.
     */
    public static final String BUNDLE_ID = "KEY_ID";
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvMemberCount)
    public TextView tvMemberCount;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    @BindView(R.id.llImage)
    public LinearLayout llImage;
    @BindView(R.id.tvRecommend)
    public TextView tvRecommend;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.tvAddFollow)
    public TextView tvAddFollow;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tvSponsor)
    public TextView tvSponsor;
    @BindView(R.id.recyclerViewImage)
    public RecyclerView recyclerViewImage;
    @BindView(R.id.video)
    public StandardGSYVideoPlayer video;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvMore)
    public TextView tvMore;
    @BindView(R.id.ivMore)
    public ImageView ivMore;

    @BindView(R.id.txt_mission)
    public TextView txt_mission;

    //任务接口需要的id
    public int id;
    /**
     * type picks the toolbar title through getTitleName; 0, 1 and 2 each have their own title and
     * any other value gets the same title as 0.
     */
    public int type;
    /**
     * isPlay starts false and is read only in onDestroy, where it decides whether the shared
     * GSYVideoManager players are released; no method in this class sets it.
     */
    public boolean isPlay = false;
    @BindView(R.id.tvState)
    public TextView tvState;

    @BindView(R.id.txt_tuikuan_type)
    public TextView txt_tuikuan_type;
    @BindView(R.id.ll_mission_info)
    public LinearLayout ll_mission_info;
    @BindView(R.id.txt_mission_info)
    public TextView txt_mission_info;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    public static final String KEY_ACTIVITY_TYPE = "ACTIVITY_TYPE";

    /**
     * id and type travel in the arguments Bundle rather than in constructor parameters, so the
     * system can restore them when it recreates the fragment through its no-argument constructor.
     */
    public static MissionDetailFragment newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_ID, id);
        args.putInt(KEY_ACTIVITY_TYPE, type);

        MissionDetailFragment fragment = new MissionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_mission_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // getArguments() must be non-null, which holds when the fragment came from newInstance; a
        // missing id reads as 0 and is still sent to the presenter.
        id = getArguments().getInt(BUNDLE_ID);
        type = getArguments().getInt(KEY_ACTIVITY_TYPE, 0);
        setToolBar(getTitleName(type), true);
        // The WebView's settings and clients are in place before the detail request goes out, so
        // they are ready when getMissionDetail loads HTML into it.
        initWebClient();

        //请求数据
        mPresenter.loadMissionDetail(id);

        // The take button starts unclickable; getMissionDetail is the only place it becomes
        // clickable, and only for completeStatus 1.
        txt_mission.setClickable(false);


    }

    /**
     * Example: type 2 returns the third title, while type 5 falls to default and returns the same
     * title as type 0.
     */
    private String getTitleName(int type) {
        String title;
        switch (type) {
            case 0:
                title = "商品详情";
                break;
            case 1:
                title = "活动详情";
                break;
            case 2:
                title = "福利详情";
                break;
            default:
                title = "商品详情";
                break;
        }

        return title;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        //设置 web 支持
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled so the HTML from detail.getContent() can run
        // scripts and use local storage; LOAD_DEFAULT uses cached responses while they are still
        // valid.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存
        webSettings.setDomStorageEnabled(true); //设置适应 HTML5 的特点
        webSettings.setAppCacheEnabled(true);//应用可以有缓存
        // The web client and the chrome client set below both receive this fragment.
        webView.setWebViewClient(new MissionWebViewClient(this));
        //返回键监听事件，返回上一页
        webView.setOnKeyListener((v, keyCode, event) -> {
            // Back is consumed only on ACTION_DOWN and only when the WebView has history, so a
            // single press does not go back twice (once on down, once on up); returning false lets
            // the fragment's own back handling run when the page cannot go back.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {//表示按返回键
                webView.goBack();
                return true;
            }
            return false;
        });

        webView.setWebChromeClient(new MissionDetailWebChromeClient(this));
    }

    @Override
    public void onPause() {
        // getCurrentPlayer() returns the player instance that is in use, and that player is paused
        // before super.onPause.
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
        // When the player is in GSY's in-window full-screen mode, backFromWindowFull leaves that
        // mode and the press is consumed; otherwise the base class handles back.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All GSY videos are released only when isPlay is true, and this runs after
        // super.onDestroy.
        if (isPlay) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getMissionDetail(MissionDetail detail) {

        // The button label comes from completeStatus_text; status 1 gets the green background and
        // clickability, and every other status gets gray.
        txt_mission.setText(detail.getCompleteStatus_text());

        if (detail.getCompleteStatus() == 1) {

            txt_mission.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            txt_mission.setClickable(true);
        } else {
            txt_mission.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
            txt_mission.setClickable(false);
        }

        // 设置点击监听会让按钮重新可点击，所以按状态拦截
        txt_mission.setOnClickListener(v -> {
            // The lambda captures this detail object, so a click checks the same status and, for
            // status 1, passes taskId and descri to showDialog.
            if (detail.getCompleteStatus() == 1) {
                showDialog(detail.getTaskId(), detail.getDescri());
            }
        });


        // The info strip is visible only while scrollY is exactly 0; any scroll away from the top
        // hides it, and returning to the top shows it again.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    ll_mission_info.setVisibility(View.VISIBLE);

                } else {
                    ll_mission_info.setVisibility(View.GONE);
                }
            }
        });
        // The strip is shown explicitly because the scroll listener fires only after a scroll, so
        // the state before any scroll would otherwise come from the layout.
        ll_mission_info.setVisibility(View.VISIBLE);
        txt_mission_info.setText(detail.getDescri());

        txt_tuikuan_type.setText(detail.getRefund_text());

        tvState.setText(detail.getStatus_text());
        // Status 1 gets green text on the community background and 0 gets gray; every other value,
        // negative or above 1, falls to the red style.
        if (detail.getStatus() == 1) {
            tvState.setTextColor(getResources().getColor(R.color.colorGreen));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_community));
        } else if (detail.getStatus() == 0) {
            tvState.setTextColor(getResources().getColor(R.color.gray_normal));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_recycler_default));
        } else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_red_default));
        }

        //判断视频与图片
        if (TextUtils.isEmpty(detail.getVideo())) {
            ivImage.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            Glide.with(mContext).load(detail.getPic()).into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);

            //封面图片
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(Objects.requireNonNull(getActivity()), detail.getPic(), imageView);

            //配置video
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            // build(video) applies these options to the bound player; setCacheWithPlay caches the
            // stream while it plays, and MissionDetailPlayListener receives this fragment for the
            // player callbacks.
            gsyVideoOption.setThumbImageView(imageView)
                    .setRotateViewAuto(false)
                    .setUrl(detail.getVideo())//设置地址
                    .setCacheWithPlay(true)//边缓存边播放
                    .setVideoAllCallBack(new MissionDetailPlayListener(this))
                    .build(video);
            // The player's own back button is hidden.
            video.getBackButton().setVisibility(View.GONE);

            // setOnClickListener replaces the full-screen button's listener, so a tap opens
            // VideoActivity with the video URL under the extra key "url".
            video.getFullscreenButton().setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("url", detail.getVideo());
                ActivityUtils.startActivity(intent);
            });
        }

        //活动标题
        tvTitle.setText(detail.getTitle());
        //报名截止时间
        tvTime.setText("报名截止时间：" + detail.getSignTime());
        //开始时间
        tvStartTime.setText(detail.getStartTime());
        //截止时间
        tvEndTime.setText(detail.getEndTime());
        //地址
        if (TextUtils.isEmpty(detail.getAddress())) {
            // An empty address hides the whole row, so address_info is never shown on its own.
            tvAddress.setVisibility(View.GONE);
        } else {

            tvAddress.setVisibility(View.VISIBLE);
            //地址 Drawable
            Drawable drawableStart = getResources().getDrawable(R.mipmap.icon_address_green);
            // setCompoundDrawables draws each drawable with the bounds it already has, and a
            // freshly loaded drawable has zero-size bounds; both icons therefore get 12 by 16 dp
            // bounds first, converted through two different dp helpers.
            drawableStart.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12.0F), AutoSizeUtils.dp2px(App.getInstance(), 16.0F));

            Drawable drawableRight = getResources().getDrawable(R.drawable.ic_arrow_right);
            drawableRight.setBounds(0, 0, DeviceUtils.dpToPx(12.0F), DeviceUtils.dpToPx(16.0F));

            //设置地址 Drawable
            tvAddress.setCompoundDrawables(drawableStart, null, drawableRight, null);

            // The two address parts are joined with no separator, so "A" and "B" give "AB".
            tvAddress.setText(detail.getAddress() + detail.getAddress_info());
        }

        // llImage is hidden whatever the detail holds.
        int leftStoke = detail.getLeftStock();
        llImage.setVisibility(View.GONE);

        // SpanUtils applies setForegroundColor to the segment appended just before it, so only the
        // three numbers turn green; for example buyNum 5, leftStock 20 and forwardNum 3 show 5, 20
        // and 3 in green in that order.
        SpannableStringBuilder spannableStringBuilder =
                new SpanUtils()
                        .append("已购买")
                        .append(detail.getBuyNum() + "").setForegroundColor(getResources().getColor(R.color.colorGreen))
                        .append("/剩余库存")
                        .append(leftStoke + "").setForegroundColor(getResources().getColor(R.color.colorGreen))
                        .append("(已接该任务")
                        .append(detail.getForwardNum() + "").setForegroundColor(getResources().getColor(R.color.colorGreen))
                        .append(")")
                        .create();
        tvMemberCount.setText(spannableStringBuilder);
        //商品价格
        tvPrice.setText("￥ " + detail.getPrice());
        //商家名字
        tvSponsor.setText(detail.getCommunityName());
        // tvSign is hidden whatever the detail holds.
        tvSign.setVisibility(View.GONE);
        //webView 加载内容
        webView.loadDataWithBaseURL(null, detail.getContent(), "text/html", "utf-8", null);

    }

    /**
     * Builds a centered dialog from dialog_mission that shows the task description; its confirm
     * text acts only when the checkbox is ticked, and then it closes the dialog and passes the
     * task id to the presenter.
     */
    private void showDialog(int id, String mission_info) {

        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        View view_dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_mission, null);

        // setContentView must come before the width is set, because the view is inflated with a
        // null parent and has no layout params until the dialog adds it.
        dialog.setContentView(view_dialog);

        // The dialog is 1/1.3 of the value from ScreenUtils.getScreenWidth(). For example, 1080 gives 830.
        view_dialog.getLayoutParams().width = ((int) (ScreenUtils.getScreenWidth() / 1.3));


        // getWindow() must be non-null here, or requireNonNull throws.
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);

        TextView txt_dialog_info = view_dialog.findViewById(R.id.txt_dialog_info);
        CheckBox cb = view_dialog.findViewById(R.id.cb);
        TextView txt_dialog_mission = view_dialog.findViewById(R.id.txt_dialog_mission);

        txt_dialog_info.setText(mission_info);

        txt_dialog_mission.setOnClickListener(v -> {
            // With the checkbox unticked, the dialog stays open and a short toast is shown.
            if (cb.isChecked()) {
                dialog.dismiss();
                // This id is the detail's taskId passed in from the click listener, not the
                // fragment's id field.
                mPresenter.loadMissionList(id);
            } else {
                ToastUtils.showShort("请先选择已查看任务说明");
            }
        });

        dialog.show();
    }

    @Override
    public void onResult(int type) {
        // The host activity is finished for every result type; the type value is ignored.
        Objects.requireNonNull(getActivity()).finish();
    }

}
