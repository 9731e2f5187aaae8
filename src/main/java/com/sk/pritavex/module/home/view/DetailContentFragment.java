/*
 * Renders an HTML string from the fragment arguments in a WebView, with JavaScript, DOM storage
 * and the app cache turned on. Page and browser events go to DetailContentWebViewClient and
 * DetailContentWebChromeClient, which both receive this fragment. The back key steps through
 * WebView history before the host gets it.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;

import app.home.listener.DetailContentWebViewClient;
import app.home.listener.DetailContentWebChromeClient;

public class DetailContentFragment extends BaseFragment {
    @BindView(R.id.webView)
    public WebView webView;

    /**
     * The HTML markup itself is stored under "data", not a URL.
     */
    public static DetailContentFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        DetailContentFragment fragment = new DetailContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public void initEventAndData() {
        // A missing "data" argument falls back to an empty string, so a blank page is loaded
        // instead of failing.
        String msg = getArguments().getString("data","");
        initWebClient(webView);
        // The base URL and history URL are both null, so relative links in the markup have no base
        // to resolve against.
        webView.loadDataWithBaseURL(null, msg, "text/html", "utf-8", null);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        webView.setWebViewClient(new DetailContentWebViewClient(this,webView));
        // Back is consumed whenever the WebView has history. goBack runs only on ACTION_DOWN, so
        // one press moves back one page. The matching ACTION_UP also returns true, so it never
        // reaches the host. Without history the key falls through to normal back handling.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    webView.goBack();
                }
                return true;
            }
            return false;
        });
        webView.setWebChromeClient(new DetailContentWebChromeClient(this));
    }

}
