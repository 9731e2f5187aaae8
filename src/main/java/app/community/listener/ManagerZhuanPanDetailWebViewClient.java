package app.community.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment;

/**
 * Keeps links of the prize wheel description inside the same WebView. The fragment is kept in a field.
 */
public class ManagerZhuanPanDetailWebViewClient extends WebViewClient {

    public final ManagerZhuanPanDetailFragment fragment;

    public ManagerZhuanPanDetailWebViewClient(ManagerZhuanPanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
