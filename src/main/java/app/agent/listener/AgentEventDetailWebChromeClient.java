/*
 * Web chrome client for the event detail WebView that passes page load progress straight to the
 * default WebChromeClient handling.
 */
package app.agent.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.agentUser.view.AgentEventDetailFragment;

public class AgentEventDetailWebChromeClient extends WebChromeClient {
  public final AgentEventDetailFragment fragment;

  public AgentEventDetailWebChromeClient(AgentEventDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
  }
}
