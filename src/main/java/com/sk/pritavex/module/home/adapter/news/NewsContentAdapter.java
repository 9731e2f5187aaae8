/*
 * Renders a news article as a single-item vlayout section: title, time, view count, a community
 * link, the HTML body in a WebView, and a cover area that holds either an image or a video player.
 * The detail bean comes from the constructor or from setDetails, which rebinds; nothing is bound
 * while it is null. The create button sends a user with no login info to the login screen, and
 * otherwise calls the OnCreateButtonClickListener. The community name opens the community detail
 * screen only while clickEnabled is true. setupWebView configures the body WebView and passes this
 * adapter to the custom web and chrome clients.
 */
package com.sk.pritavex.module.home.adapter.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.widget.NoScrollWebView;

import app.common.cache.ImageLoader;
import news.content.listeners.MobileNetworkPlayListener;
import news.content.listeners.CustomWebViewClient;
import news.content.listeners.NewsWebChromeClient;
import com.blankj.utilcode.util.ActivityUtils;

public class NewsContentAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    /**
     * 是否允许点击
     */
    public boolean clickEnabled = true;
    public Context context;
    public int layoutId;
    public NewsDetailsBeen details;

    /**
     * Optional; while it is null, a logged-in user's tap on the create button does nothing.
     */
    public OnCreateButtonClickListener createButtonListener;

    public NewsContentAdapter(Context context, int layoutId, NewsDetailsBeen dataBean) {
        this.context = context;
        this.layoutId = layoutId;
        this.details = dataBean;
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public void setCreateButtonListener(OnCreateButtonClickListener onCreateButtonClick) {
        this.createButtonListener = onCreateButtonClick;
    }

    public void setClickEnabled(boolean enableClick) {
        clickEnabled = enableClick;
    }

    public NewsContentAdapter(Context context, NewsDetailsBeen dataBean) {
        this(context, R.layout.vlayout_news_content, dataBean);
    }

    public void setDetails(NewsDetailsBeen dataBean) {
        this.details = dataBean;
        notifyDataSetChanged();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        // Without details the inflated layout keeps its XML defaults.
        if (details == null) {
            return;
        }
        //是否显示创建按钮
        if (details.getShowApplyCommunity() == 1) {
            // A showApplyCommunity value of 1 shows the create button; any other value hides it.
            viewHolder.setVisible(R.id.btnCreate, true);
            viewHolder.getView(R.id.btnCreate).setOnClickListener(view -> {
                // Login is checked at tap time, not bind time, so logging in after the bind takes
                // effect without a rebind.
                if (App.getInstance().getLoginInfo() == null) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    if (createButtonListener != null) {
                        createButtonListener.onCreateButtonClick(details);
                    }
                }
            });

        } else {
            viewHolder.setVisible(R.id.btnCreate, false);
        }

        viewHolder.setText(R.id.tvTitle, details.getTitle());
        viewHolder.setText(R.id.tvTime, details.getCreateTime());
        viewHolder.setText(R.id.tvCount, details.getView() + "人看");
        viewHolder.setText(R.id.tvCommunityName, details.getCommunityName());
        viewHolder.getView(R.id.tvCommunityName).setOnClickListener(view -> {
            // The flag is read on each tap, so setClickEnabled(false) disables the link on views
            // that are already bound.
            if (isClickEnabled()) {
                // An existing community detail screen is finished first, so the new one replaces
                // it rather than stacking on top.
                if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                    ActivityUtils.finishActivity(CommunityDetailActivity.class);
                }
                // The community id is held as a string; parseInt throws NumberFormatException if
                // it is not a plain integer.
                CommunityDetailActivity.start(context, Integer.parseInt(details.getCommunityId()), details.getCommunityName());
            }
        });


        NoScrollWebView webView = viewHolder.getView(R.id.webview);
        setupWebView(webView);
        // The body is loaded from the HTML string with no base URL, so relative links in the
        // content have nothing to resolve against.
        webView.loadDataWithBaseURL(null, details.getContent(), "text/html", "utf-8", null);

        ImageView imageContent = viewHolder.getView(R.id.ivImage);
        StandardGSYVideoPlayer videoPlayer = viewHolder.getView(R.id.video);
        RelativeLayout rl_img_root = viewHolder.getView(R.id.rl_img_root);
        //如果封面为空则隐藏
        if (TextUtils.isEmpty(details.getPic())) {
            // An empty cover hides the whole media area, even when a video URL is present.
            rl_img_root.setVisibility(View.GONE);
        } else {
            rl_img_root.setVisibility(View.VISIBLE);

            //没有视频
            if (TextUtils.isEmpty(details.getVideo())) {
                // 加载图片
                ImageLoader.loadImageWithListener(context, details.getPic(), imageContent);

                videoPlayer.setVisibility(View.GONE);
                imageContent.setVisibility(View.VISIBLE);
            } else {
                // With a video present, the cover picture becomes the player's thumbnail and the
                // plain image view is hidden.
                videoPlayer.setVisibility(View.VISIBLE);
                imageContent.setVisibility(View.GONE);

                // A new thumbnail view is built on every bind and handed to the option builder.
                ImageView imageThumb = new ImageView(context);
                imageThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                //加载封面
                ImageLoader.loadPlaceholderImage(context, details.getPic(), imageThumb);

                // 构建Player
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // Auto-rotation is turned off, the video is cached while it plays, and
                // MobileNetworkPlayListener receives this adapter as its callback target.
                gsyVideoOption.setThumbImageView(imageThumb)
                        .setRotateViewAuto(false)
                        .setUrl(details.getVideo())
                        .setCacheWithPlay(true)
                        .setVideoAllCallBack(new MobileNetworkPlayListener(this)).build(videoPlayer);

                //隐藏返回键
                videoPlayer.getBackButton().setVisibility(View.GONE);

                //全屏按键打开视频页面
                videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                    // The player's fullscreen button is replaced: it opens VideoActivity with the
                    // video URL under the "url" extra.
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("url", details.getVideo());
                    ActivityUtils.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Always one item of type 1, since the section shows exactly one article.
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView(WebView mWebview) {
        WebSettings settings = mWebview.getSettings();
        // JavaScript and DOM storage are turned on for the article HTML; the annotation suppresses
        // the lint warning about JavaScript.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        mWebview.setWebViewClient(new CustomWebViewClient(this, mWebview));
        mWebview.setOnKeyListener(
                (v, keyCode, event) -> {
                    // Back goes back through the WebView's history when it can; only the key-down
                    // is consumed, and returning false lets the key reach the activity.
                    if (event.getAction() == KeyEvent.ACTION_DOWN
                            && event.getKeyCode() == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
                        mWebview.goBack();
                        return true;
                    }
                    return false;
                });
        mWebview.setWebChromeClient(new NewsWebChromeClient(this));
    }


    /**
     * Implemented by the host to handle the create action for a logged-in user; it receives the
     * current details.
     */
    public interface OnCreateButtonClickListener {
        void onCreateButtonClick(NewsDetailsBeen news);
    }
}
