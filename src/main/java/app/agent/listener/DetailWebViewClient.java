package app.agent.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.agentUser.view.AgentEventDetailFragment;

/**
 * Keeps links of the event description inside the same WebView. The fragment is kept in a field.
 */
public class DetailWebViewClient extends WebViewClient {

    public final AgentEventDetailFragment fragment;

    public DetailWebViewClient(AgentEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
