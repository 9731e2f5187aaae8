package app.home.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.home.view.SecondHandDetailActivity;

/**
 * Keeps links of the second-hand description inside the same WebView. The host is kept in a field.
 */
public class SecondHandWebViewClient extends WebViewClient {

    public final SecondHandDetailActivity activity;

    public final WebView webView;

    public SecondHandWebViewClient(SecondHandDetailActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
