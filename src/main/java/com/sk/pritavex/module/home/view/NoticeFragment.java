/*
 * Shows one notice, or the pay agreement, in a presenter-driven fragment. initEventAndData reads
 * the id and title that newInstance stored as arguments and sets up the WebView. It then asks the
 * presenter for content: id 3 loads the pay agreement, any other positive id loads that notice,
 * and an id of zero or less loads nothing. The presenter answers through showNoticeDetail or
 * getPayAgreement. Each of these switches between a plain-text view and the WebView, and the title
 * decides which one a notice uses.
 */
package com.sk.pritavex.module.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.model.NoticeInfo;

import app.common.cache.ImageLoader;
import app.home.contract.NoticeDetailView;
import app.home.listener.NoticeWebChromeClient;
import app.home.listener.NoticeWebViewClient;
import app.home.presenter.NoticePresenter;

public class NoticeFragment extends BaseMvpFragment<NoticePresenter> implements NoticeDetailView {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    /**
     * Argument keys written by newInstance and read back in initEventAndData, so the two must stay
     * in step.
     */
    public static final String KEY_ID = "Id";
    public static final String KEY_TITLE = "KEY_TITLE";

    public int id;

    public String title;

    public static NoticeFragment newInstance(int id, String title) {
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putString(KEY_TITLE, title);
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses a fixed default title. Because showNoticeDetail picks its layout from the title, a
     * notice opened this way always takes the WebView branch.
     */
    public static NoticeFragment newInstance(int id) {
        return newInstance(id, "公告详情");
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Needs arguments to be set, so the fragment must be created through newInstance. The
        // title is stored because showNoticeDetail reads it later.
        title = getArguments().getString(KEY_TITLE);
        setToolBar(title, true);


        // A missing id falls back to -1, and the id > 0 check below then skips loading. For
        // example, id 3 calls loadPayAgreement, id 7 calls loadNoticeDetail(7), and -1 requests
        // nothing.
        id = getArguments().getInt(KEY_ID, -1);

        // The WebView clients and settings are set before any request starts, so content that
        // arrives later loads under this configuration.
        initWebClient();
        if (id > 0) {
            if (id == 3){
                mPresenter.loadPayAgreement();
            }else {
                mPresenter.loadNoticeDetail(id);
            }
        }

        webView.setLongClickable(true);
        // The listener returns true, which consumes every long press, so the WebView's own
        // long-press handling never runs.
        webView.setOnLongClickListener(v -> true);
    }

    @Override
    public void showNoticeDetail(NoticeInfo noticeInfo) {
        // A null result leaves all views exactly as they were.
        if (noticeInfo == null) {
            return;
        }

        // Titles containing either phrase show the content as plain text. The time and title rows
        // are hidden, and the content is not parsed as HTML.
        if (title.contains("声明条款") || title.contains("用户协议")) {
            tvContent.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvContent.setText(noticeInfo.getContent());
        } else {
            webView.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);

            tvTime.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(noticeInfo.getTitle());
            tvTime.setText(noticeInfo.getCreateTime());

            // A null base URL with text/html in UTF-8 renders the content string as an inline
            // page, not as a fetched address.
            webView.loadDataWithBaseURL(null, noticeInfo.getContent(), "text/html", "utf-8", null);

            // TextUtils.isEmpty treats both null and "" as no picture, so the image view is hidden
            // in either case.
            if (TextUtils.isEmpty(noticeInfo.getPicUrl())) {
                ivImage.setVisibility(View.GONE);
            } else {
                ivImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithListener(mContext, noticeInfo.getPicUrl(), ivImage);
            }
        }

    }

    @Override
    public void getPayAgreement(String data) {
        // The pay agreement always goes to the WebView, whatever the title, and the text, time and
        // title views are hidden.
        webView.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }


    private void initWebClient() {
        //Web视图
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled so that notice HTML relying on scripts or local
        // storage can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  //设置 缓存模式
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);

        webView.setWebViewClient(new NoticeWebViewClient(this));
        // When the WebView has history, the back key is consumed on both key-down and key-up, but
        // goBack runs only on key-up, so one press moves back exactly one page. With no history
        // the listener returns false and the back key reaches the host.
        webView.setOnKeyListener((view, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {   //表示按返回键 时的操作
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    webView.goBack();   //后退
                }
                return true;    //已处理
            }
            return false;
        });

        webView.setWebChromeClient(new NoticeWebChromeClient(this));
    }
}
