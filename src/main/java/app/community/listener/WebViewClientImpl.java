package app.community.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;

/**
 * Keeps links of the event description inside the same WebView. The fragment is kept in a field.
 */
public class WebViewClientImpl extends WebViewClient {

    public final ManagerEventDetailFragment fragment;

    public WebViewClientImpl(ManagerEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
