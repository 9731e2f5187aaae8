/*
 * Shows the details of one vote. initEventAndData reads the id, configures the WebView and asks
 * the injected presenter to load the vote. The presenter answers through showContent, which fills
 * the text views, picks a still image or a GSY video player, builds the sign-up count line and
 * loads the HTML description into the WebView. The lifecycle overrides pause and resume the
 * current player, and release all players on destroy when isPlay is set. A back press first leaves
 * full-window video.
 */
package com.sk.pritavex.module.agentUser.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.model.VoteDetailData;

import app.common.cache.ImageLoader;
import app.common.util.DeviceUtils;
import app.agent.listener.AgentVoteVideoListener;
import app.agent.listener.AgentVoteWebChromeClient;
import app.agent.listener.AgentVoteWebViewClient;
import app.manager.presenter.AgentVoteDetailPresenter;
import app.manager.view.AgentVoteDetailView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 投票详情
 */
public class AgentVoteDetailFragment extends BaseMvpFragment<AgentVoteDetailPresenter> implements AgentVoteDetailView{
    public static final String BUNDLE_ID = "id";
    @BindView(R.id.tvSponsor)
    public TextView tvSponsor;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tvMemberCount)
    public TextView tvMemberCount;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvDisable)
    public TextView tvDisable;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.txt_check_sum)
    public TextView txt_check_sum;
    @BindView(R.id.txt_vote_sum)
    public TextView txt_vote_sum;

    /**
     * Holds the last response that passed the null check in showContent; the fullscreen click
     * handler reads the video URL from it later.
     */
    public VoteDetailData voteDetailBeen;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.txt_guize)
    public TextView txt_guize; //活动规则
    @BindView(R.id.tvAddFollow)
    public TextView tvAddFollow;
    @BindView(R.id.video)
    public StandardGSYVideoPlayer video;

    /**
     * Starts false and decides in onDestroy whether all GSY video players are released.
     */
    public boolean isPlay = false;
    /**
     * Copied from the arguments in initEventAndData and passed to the presenter's load call.
     */
    public int id;
    @BindView(R.id.tvState)
    public TextView tvState;
    @BindView(R.id.txt_people)
    public TextView txt_people;
    @BindView(R.id.txt_tuikuan_type)
    public TextView txt_tuikuan_type;
    /**
     * Stores the id under "id", the same key initEventAndData reads; AgentVoteDetailActivity then
     * swaps these arguments for its intent extras.
     */
    public static AgentVoteDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        AgentVoteDetailFragment fragment = new AgentVoteDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_vote_detail;
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // getArguments() must not be null here, and getInt gives 0 when the bundle has no "id"
        // key.
        id = getArguments().getInt("id");
        setToolBar("投票详情",true);
        // The WebView settings and clients are applied before the load request, so they are
        // already in place when showContent loads the HTML.
        initWebClient();
        mPresenter.loadVoteDetail(id);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(VoteDetailData voteDetailBeen) {
        if (null == voteDetailBeen || null == voteDetailBeen.getData()) return;
        this.voteDetailBeen = voteDetailBeen;

        txt_tuikuan_type.setText(voteDetailBeen.getData().getRefund_text());

        tvState.setText(voteDetailBeen.getData().getStatus_text());
        // Status 1 shows green on the community background, 0 shows gray, and any other value,
        // such as 2 or -1, falls through to the red style.
        if (voteDetailBeen.getData().getStatus() == 1){
            tvState.setTextColor(getResources().getColor(R.color.colorGreen));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_community));
        }else if(voteDetailBeen.getData().getStatus() == 0){
            tvState.setTextColor(getResources().getColor(R.color.gray_normal));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_recycler_default));
        }else{
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_red_default));
        }

        // A null or empty video URL shows only the picture; otherwise the picture becomes the
        // player's thumbnail and the image view is hidden.
        if(TextUtils.isEmpty(voteDetailBeen.getData().getVideo())){
            ivImage.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            Glide.with(mContext).load(voteDetailBeen.getData().getPic()).into(ivImage);
        }else{
            ivImage.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);

            // This separate ImageView exists only to serve as the player's thumbnail;
            // requireNonNull throws if the fragment is no longer attached to an activity.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(Objects.requireNonNull(getActivity()), voteDetailBeen.getData().getPic(), imageView);

            // The builder copies these options onto the bound player view; setCacheWithPlay caches
            // the stream while it plays, and the listener gets this fragment.
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption
                    .setThumbImageView(imageView)
                    .setRotateViewAuto(false)
                    .setUrl(voteDetailBeen.getData().getVideo())
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new AgentVoteVideoListener(this))
                    .build(video);

            video.getBackButton().setVisibility(View.GONE);


            // Replaces the player's own fullscreen action: the same video URL is sent as the "url"
            // extra to VideoActivity instead of expanding in place.
            video.getFullscreenButton().setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("url", voteDetailBeen.getData().getVideo());
                ActivityUtils.startActivity(intent);
            });
        }

        tvTitle.setText(voteDetailBeen.getData().getTitle());
        tvTime.setText("报名截止时间：" + voteDetailBeen.getData().getSignTime());
        tvStartTime.setText(voteDetailBeen.getData().getStartTime());
        tvEndTime.setText(voteDetailBeen.getData().getEndTime());

        // setCompoundDrawables draws each drawable at its own bounds, so both icons get explicit
        // 12 by 16 dp bounds first; without them they would have zero size.
        if (TextUtils.isEmpty(voteDetailBeen.getData().getAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_address_green);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12),
                    AutoSizeUtils.dp2px(App.getInstance(), 16));
            Drawable drawableRight = getResources().getDrawable(R.drawable.ic_arrow_right);
            drawableRight.setBounds(0, 0, DeviceUtils.dpToPx(12), DeviceUtils.dpToPx(16));
            tvAddress.setCompoundDrawables(drawable, null, drawableRight, null);
            // Address and address detail are joined with no separator between them.
            tvAddress.setText(voteDetailBeen.getData().getAddress() + voteDetailBeen.getData().getAddress_info());
        }

        // For example, signCount 12 with limitCount 0 gives "已报名12人/不限额", and with limitCount 50
        // gives "已报名12人/限额50人"; only the "12" is green.
        int joinCount = voteDetailBeen.getData().getSignCount();
        int limitCount = voteDetailBeen.getData().getLimitCount();
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("已报名");
        spanUtils.append(String.valueOf(joinCount));
        // SpanUtils applies a style to the text appended just before it, so only the count is
        // colored and "已报名" keeps the default color.
        spanUtils.setForegroundColor(getResources().getColor(R.color.colorGreen));
        SpannableStringBuilder stringBuilder = spanUtils.create();
        if (voteDetailBeen.getData().getLimitCount() == 0) { //限制人数为0表示不限制
            stringBuilder.append("人/不限额");
        } else {
            stringBuilder.append("人/限额").append(String.valueOf(limitCount)).append("人");
        }
        tvMemberCount.setText(stringBuilder);

        // Only the exact string "0.00" counts as free; "9.90" becomes "￥9.90".
        tvPrice.setText(voteDetailBeen.getData().getPrice().equals("0.00") ? "免费" : ("￥" + voteDetailBeen.getData().getPrice()));
        tvSponsor.setText(voteDetailBeen.getData().getCommunityName());

        txt_guize.setText(voteDetailBeen.getData().getRules());//活动规则
        txt_check_sum.setText("访问次数\n" + voteDetailBeen.getData().getViews());
        txt_vote_sum.setText("累计投票\n" + voteDetailBeen.getData().getVoteCount());

        // The content is an HTML fragment from the response; a null base URL makes the WebView
        // resolve relative links against about:blank.
        webView.loadDataWithBaseURL(null, voteDetailBeen.getData().getContent(), "text/html" , "utf-8", null);//加载图文详情
    }

    private void setTvAddFollow() {
        if (voteDetailBeen.getData().getHave() == 5) {
            tvAddFollow.setText("+ 关注");
            tvAddFollow.setClickable(true);
            tvAddFollow.setBackgroundResource(R.drawable.bg_community);
            tvAddFollow.setTextColor(getResources().getColor(R.color.c1));
        } else {
            tvAddFollow.setClickable(false);
            tvAddFollow.setText(voteDetailBeen.getData().getHave_text());
            tvAddFollow.setBackgroundResource(R.drawable.bg_recycler_default);
            tvAddFollow.setTextColor(getResources().getColor(R.color.c8));
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        WebSettings webSettings = webView.getSettings();
        //是否在WebView中支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        // 设置是否开启DOM存储
        webSettings.setDomStorageEnabled(true);
        // 开启应用缓存
        webSettings.setAppCacheEnabled(true);

        webView.setWebViewClient(new AgentVoteWebViewClient(this));
        // Both the down and up events of Back are consumed while the page has history, but only
        // ACTION_DOWN navigates, so one press goes back one page. With no history it returns
        // false, and the host handles Back.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    webView.goBack();//返回上一页面
                }
                return true;
            }
            return false;
        });
        webView.setWebChromeClient(new AgentVoteWebChromeClient(this));
    }








    @Override
    public void onPause() {
        // getCurrentPlayer() targets the player that is active, which may be a full-window copy
        // instead of the bound view.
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
        // When the video is in full-window mode, this call leaves that mode and the press is
        // consumed; otherwise default back handling runs.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The GSYVideoManager call runs only when isPlay is true.
        if (isPlay) {
            GSYVideoManager.releaseAllVideos();
        }
    }

}
