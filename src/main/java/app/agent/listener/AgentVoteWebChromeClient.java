/*
 * WebChromeClient for the vote detail web view; it overrides progress updates but only hands them
 * on to the default implementation, so page loading behaves as with a plain WebChromeClient.
 */
package app.agent.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.agentUser.view.AgentVoteDetailFragment;

public class AgentVoteWebChromeClient extends WebChromeClient {
    public final AgentVoteDetailFragment fragment;

    public AgentVoteWebChromeClient(AgentVoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
