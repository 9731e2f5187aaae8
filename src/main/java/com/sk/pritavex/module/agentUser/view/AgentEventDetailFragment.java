/*
 * Shows one event's detail screen: its status, action flags, media, times, address, sign-up count
 * with avatars, price, sponsor and HTML body. newInstance puts the id and type into the arguments.
 * initEventAndData reads them, sets the title from the type, configures the WebView and asks the
 * presenter to load. The presenter's answer arrives in showContent, which stores the response and
 * fills the views. When the response has a video, a player is built, and its pause, resume, back
 * handling and release follow the fragment's lifecycle.
 */
package com.sk.pritavex.module.agentUser.view;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.common.cache.ImageLoader;
import app.manager.view.AgentEventDetailView;
import app.agent.listener.AgentEventDetailVideoListener;
import app.agent.listener.AgentEventDetailWebChromeClient;
import app.agent.listener.DetailWebViewClient;
import app.agent.listener.SignUserAdapter;
import app.manager.presenter.AgentEventDetailPresenter;
import app.common.util.DeviceUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AgentEventDetailFragment extends BaseMvpFragment<AgentEventDetailPresenter> implements AgentEventDetailView {
    //活动ID
    public static final String BUNDLE_ID = "KEY_ID";
    //活动类型
    public static final String KEY_ACTIVITY_TYPE = "ACTIVITY_TYPE";  //0：推荐，1：活动，2：福利，3：服务

    /**
     * Stores id and type in the arguments, where initEventAndData reads them.
     */
    public static AgentEventDetailFragment newInstance(int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_ID, id);
        bundle.putInt(KEY_ACTIVITY_TYPE, type);
        AgentEventDetailFragment fragment = new AgentEventDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_event_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Requires the arguments from newInstance; a missing type defaults to 0 here, while the
        // activity defaults it to 1.
        id = getArguments().getInt(BUNDLE_ID);
        type = getArguments().getInt(KEY_ACTIVITY_TYPE,0);
        setToolBar(getTitleName(type),true);
        // WebView settings and clients are set before the load request, so the HTML that
        // showContent loads goes through them.
        initWebClient();
        mPresenter.loadEventDetail(id, type);
    }



    /**
     * Holds the last non-null response given to showContent.
     */
    public EventDetailBeen eventDetailBeen;
    public int id;
    public int type;
    @BindView(R.id.tvAddFollow)
    public TextView tvAddFollow;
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
    @BindView(R.id.recyclerViewImage)
    public RecyclerView recyclerViewImage;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tvSponsor)
    public TextView tvSponsor;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.video)
    public StandardGSYVideoPlayer video;
    @BindView(R.id.llImage)
    public LinearLayout llImage;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    @BindView(R.id.tvMore)
    public TextView tvMore;
    @BindView(R.id.ivMore)
    public ImageView ivMore;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvRecommend)
    public TextView tvRecommend;
    @BindView(R.id.tvDisable)
    public TextView tvDisable;
    @BindView(R.id.tvState)
    public TextView tvState;
    @BindView(R.id.txt_tuikuan_type)
    public TextView txt_tuikuan_type;


    /**
     * Maps 0 to 3 to fixed titles, for example 2 gives 福利详情; any other value, such as 5, uses the
     * app name.
     */
    private String getTitleName(int type) {
        String title;
        switch (type) {
            case 1:
                title = "活动详情";
                break;
            case 2:
                title = "福利详情";
                break;
            case 3:
                title = "服务详情";
                break;
            case 0:
                title = "推荐详情";
                break;
            default:
                title = getString(R.string.app_name);
                break;
        }
        return title;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(EventDetailBeen eventDetailBeen) {
			// A null response or null data is ignored and leaves the previous content and
			// eventDetailBeen in place.
			if (eventDetailBeen == null || eventDetailBeen.getData() == null) return;
			AgentEventDetailFragment.this.eventDetailBeen = eventDetailBeen;
			txt_tuikuan_type.setText(eventDetailBeen.getData().getRefund_text());
			tvState.setText(eventDetailBeen.getData().getStatus_text());
			// Status 1 is green on bg_community, 0 is gray, and every other value, including
			// negatives, is red.
			if (eventDetailBeen.getData().getStatus() == 1) {
				tvState.setTextColor(getResources().getColor(R.color.colorGreen));
				tvState.setBackground(getResources().getDrawable(R.drawable.bg_community));
			} else if (eventDetailBeen.getData().getStatus() == 0) {
				tvState.setTextColor(getResources().getColor( R.color.gray_normal));
				tvState.setBackground(getResources().getDrawable( R.drawable.bg_recycler_default));
			} else {
				tvState.setTextColor(Color.parseColor("#ef360b"));
				tvState.setBackground(getResources().getDrawable( R.drawable.bg_red_default));
			}
			tvRecommend.setText("是否被推荐：" + eventDetailBeen.getData().getTj_text());
			// Each show flag hides its button only when it is exactly 0; any other value shows it.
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
			// An empty or null video string shows the still picture through Glide; otherwise the
			// picture becomes the player's thumbnail.
			if (TextUtils.isEmpty(eventDetailBeen.getData().getVideo())) {
				ivImage.setVisibility(View.VISIBLE);
				video.setVisibility(View.GONE);
				Glide.with(mContext).load(eventDetailBeen.getData().getPic()).into(ivImage);
			} else {
				ivImage.setVisibility(View.GONE);
				video.setVisibility(View.VISIBLE);
				// The thumbnail view is created here and handed to the player rather than taken
				// from the layout.
				ImageView imageView = new ImageView(getContext());
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ImageLoader.loadImage(Objects.requireNonNull(getActivity()), eventDetailBeen.getData().getPic(), imageView);
				GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
				gsyVideoOption
						.setThumbImageView(imageView) //缩略图
						.setRotateViewAuto(false)
						.setUrl(eventDetailBeen.getData().getVideo()) //视频播放地址
						.setCacheWithPlay(true)  //边播边缓存
						.setVideoAllCallBack(new AgentEventDetailVideoListener(this)).build(video);
				// Hides the player's own back button.
				video.getBackButton().setVisibility(View.GONE);
				//全屏播放
				video.getFullscreenButton().setOnClickListener(v -> {
					// The full-screen button opens VideoActivity with the same URL instead of
					// using the player's own full-screen mode.
					Intent intent = new Intent(getActivity(), VideoActivity.class);
					intent.putExtra("url", eventDetailBeen.getData().getVideo());
					ActivityUtils.startActivity(intent);
				});
			}
			tvTitle.setText(eventDetailBeen.getData().getTitle());
			tvTime.setText("报名截止时间：" + eventDetailBeen.getData().getSignTime());
			tvStartTime.setText(eventDetailBeen.getData().getStartTime());
			tvEndTime.setText(eventDetailBeen.getData().getEndTime());
			// An empty address hides the row; otherwise both icons get explicit 12 by 16 dp
			// bounds, which setCompoundDrawables needs because it uses the bounds as given.
			if (TextUtils.isEmpty(eventDetailBeen.getData().getAddress())) {
				tvAddress.setVisibility(View.GONE);
			} else {
				tvAddress.setVisibility(View.VISIBLE);
				Drawable drawable = getResources().getDrawable(R.mipmap.icon_address_green);
				drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12.0F), AutoSizeUtils.dp2px(App.getInstance(), 16.0F));
				Drawable drawableRight = getResources().getDrawable(R.drawable.ic_arrow_right);
				drawableRight.setBounds(0, 0, DeviceUtils.dpToPx(12.0F), DeviceUtils.dpToPx(16.0F));
				tvAddress.setCompoundDrawables(drawable, null, drawableRight, null);
				// The address and address_info are joined with no separator.
				tvAddress.setText(eventDetailBeen.getData().getAddress() + eventDetailBeen.getData().getAddress_info());
			}
			// Both counts are read once and used for the coloured span and for the tab label.
			int signCount = eventDetailBeen.getData().getSignCount();
			int limitCount = eventDetailBeen.getData().getLimitCount();
			// The avatar row shows only when the sign-up list has entries.
			if (eventDetailBeen.getData().getSignUsers().size() > 0) {
				llImage.setVisibility(View.VISIBLE);
				showGridImage(eventDetailBeen.getData().getSignUsers());
			} else {
				llImage.setVisibility(View.GONE);
			}
			// SpanUtils colours the segment appended just before setForegroundColor, so only the
			// sign-up count is green; with 8 signed and a limit of 20 the text reads 已报名8人/限额20人.
			SpanUtils utils = new SpanUtils();
			utils.append("已报名");
			utils.append(String.valueOf(signCount));
			utils.setForegroundColor(getResources().getColor(R.color.colorGreen));
			utils.append("人/限额");
			utils.append(String.valueOf(limitCount));
			utils.append("人");
			SpannableStringBuilder spannableStringBuilder = utils.create();
			tvMemberCount.setText(spannableStringBuilder);
			tvPrice.setText(eventDetailBeen.getData().getPrice());
			tvSponsor.setText(eventDetailBeen.getData().getCommunityName());
			tvSign.setText("已报名(" + signCount + ")");
			// A null base URL loads the HTML with no origin, so relative links resolve against
			// about:blank.
			webView.loadDataWithBaseURL(null, eventDetailBeen.getData().getContent(), "text/html", "utf-8", null);

    }

    /**
     * A new horizontal layout manager and adapter are set on each call, replacing any earlier
     * list.
     */
    private void showGridImage(List<EventDetailBeen.DataBean.SignUsersBean> images) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewImage.setLayoutManager(layoutManager);
        recyclerViewImage.setAdapter(new SignUserAdapter(this, R.layout.item_grid_image, images));
    }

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
    public void initInject() {
        getFragmentComponent().inject(this);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        // JavaScript and DOM storage are on for the HTML body; page navigation and page events go
        // to DetailWebViewClient and AgentEventDetailWebChromeClient, which receive this fragment.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        webView.setWebViewClient(new DetailWebViewClient(this));
        // 返回键优先在网页内后退
        webView.setOnKeyListener((view, i, keyEvent) -> {
            // Back is consumed on both key down and key up while the page can go back, but only
            // the down event navigates, so one press goes back one page; with no history it
            // returns false and the fragment handles back.
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    webView.goBack();
                }
                return true;
            }
            return false;
        });
        webView.setWebChromeClient(new AgentEventDetailWebChromeClient(this));
    }

    @Override
    public void onPause() {
        // getCurrentPlayer is paused rather than video itself, so a player shown full screen is
        // paused too.
        video.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // false resumes without seeking.
        video.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    /**
     * Gates releaseAllVideos in onDestroy; it starts false and is public, so code holding this
     * fragment can set it.
     */
    public boolean isPlay = false;

    @Override
    public boolean onBackPressedSupport() {
        // When the player is in window full screen, back leaves that mode and is consumed;
        // otherwise normal back handling runs.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // GSY players are released only when isPlay is true.
        if (isPlay) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}
