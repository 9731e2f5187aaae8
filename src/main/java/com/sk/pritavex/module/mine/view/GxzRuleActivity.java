/*
 * Shows an HTML string passed in the "content" extra inside a WebView under the title 贡献值规则.
 * initWebClient enables JavaScript, DOM storage and the default cache mode, and installs the page
 * and chrome clients, all before the HTML is loaded. The back key first steps back through the
 * WebView's history and only then leaves the screen.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.mine.click.RuleWebViewClient;
import app.mine.click.GxzRuleWebChromeClient;
import app.common.util.StatusBarUtils;

public class GxzRuleActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_gxz_rule;
    }

    @Override
    public void initEventAndData() {

        String content = getIntent().getStringExtra("content");

        initToolBar("贡献值规则");
        initWebClient();
        // The HTML is loaded from a string with no base URL, so there is no base against which
        // relative links or resources could resolve.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    private void initWebClient() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webView.setWebViewClient(new RuleWebViewClient(this));
        // Back is consumed while the WebView has history. Only ACTION_DOWN steps back, so one
        // press moves one page, but ACTION_UP also returns true so the activity does not see half
        // a press. With no history it returns false and normal back handling closes the screen.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        webView.goBack();
                    }
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        });
        webView.setWebChromeClient(new GxzRuleWebChromeClient(this));

    }
}
