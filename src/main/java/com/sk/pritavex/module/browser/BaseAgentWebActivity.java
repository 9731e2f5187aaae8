/*
 * Builds a web screen at run time. initEventAndData sets the toolbar title from the "title" extra,
 * adds WebLayout's view to R.id.container, turns on JavaScript and DOM storage, and loads
 * getUrl(). The lifecycle overrides pass pause and resume on to the WebView. On destroy they
 * detach and destroy it, after which webView is null and the null checks in back, pause and resume
 * skip it.
 */
package com.sk.pritavex.module.browser;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.web.ActivityChromeClient;
import app.web.ActivityWebClient;
import app.web.WebLayout;

/**
 * Base of the web screens: a toolbar over the page of the "url" extra, shown in WebLayout's
 * WebView with the app.web clients. Back goes back in the page's history first.
 */
public abstract class BaseAgentWebActivity extends BaseActivity {
    public WebLayout webLayout;
    public WebView webView;
    public FrameLayout container;

    @Override
    public int getLayout() {
        return R.layout.activity_base_web;
    }

    @Override
    public void initEventAndData() {
        // A missing "title" extra gives an empty title rather than null.
        initToolBar(getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title"));
        container = findViewById(R.id.container);
        webLayout = new WebLayout(this);
        // Sized MATCH_PARENT both ways, so the page fills the container.
        container.addView(webLayout.getLayout(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView = webLayout.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new ActivityWebClient(this));
        webView.setWebChromeClient(new ActivityChromeClient(this));
        String url = getUrl();
        // TextUtils.isEmpty is true for null and for "", so a missing or empty url loads nothing.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The page to show. */
    public String getUrl() {
        // Subclasses can override getUrl to supply a page other than the extra.
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressedSupport() {
        // While the page has history, back steps one page back; the screen itself closes only when
        // canGoBack is false.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            container.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
