package app.home.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.home.view.DetailContentFragment;

/**
 * Keeps links of the detail content inside the same WebView. The host is kept in a field.
 */
public class DetailContentWebViewClient extends WebViewClient {

    public final DetailContentFragment fragment;

    public final WebView webView;

    public DetailContentWebViewClient(DetailContentFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
