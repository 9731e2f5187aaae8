package app.community.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailFragment;

/**
 * Keeps links of the vote description inside the same WebView. The fragment is kept in a field.
 */
public class ManagerVoteDetailWebViewClient extends WebViewClient {

    public final ManagerVoteDetailFragment fragment;

    public ManagerVoteDetailWebViewClient(ManagerVoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
