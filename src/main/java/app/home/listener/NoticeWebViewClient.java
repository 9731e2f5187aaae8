package app.home.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.home.view.NoticeFragment;

/**
 * Keeps links of the notice page inside the same WebView. The host is kept in a field.
 */
public class NoticeWebViewClient extends WebViewClient {

    public final NoticeFragment fragment;

    public NoticeWebViewClient(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
