package app.community.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment;

/**
 * Keeps links of the notice content inside the same WebView. The fragment is kept in a field.
 */
public class NoticeWebViewClient extends WebViewClient {

    public final ManagerNoticeDetailFragment fragment;

    public NoticeWebViewClient(ManagerNoticeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
