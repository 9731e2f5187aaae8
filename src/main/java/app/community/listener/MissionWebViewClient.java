package app.community.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.communityUser.view.MissionDetailFragment;

/**
 * Keeps links of the task description inside the same WebView. The fragment is kept in a field.
 */
public class MissionWebViewClient extends WebViewClient {

    public final MissionDetailFragment fragment;

    public MissionWebViewClient(MissionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
