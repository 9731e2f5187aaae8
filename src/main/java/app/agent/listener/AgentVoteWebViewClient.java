package app.agent.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.agentUser.view.AgentVoteDetailFragment;

/**
 * Keeps links of the vote description inside the same WebView. The fragment is kept in a field.
 */
public class AgentVoteWebViewClient extends WebViewClient {

    public final AgentVoteDetailFragment fragment;

    public AgentVoteWebViewClient(AgentVoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
