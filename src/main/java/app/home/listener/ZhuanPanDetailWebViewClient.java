package app.home.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;

/**
 * Keeps links of the prize wheel description inside the same WebView. The host is kept in a field.
 */
public class ZhuanPanDetailWebViewClient extends WebViewClient {

    public final ZhuanPanDetailActivity activity;

    public ZhuanPanDetailWebViewClient(ZhuanPanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
