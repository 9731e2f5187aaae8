package app.home.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.home.view.VoteFragment;

/**
 * Keeps links of the vote description inside the same WebView. The host is kept in a field.
 */
public class VoteWebViewClient extends WebViewClient {

    public final VoteFragment fragment;

    public VoteWebViewClient(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
