package app.web;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.IWebLayout;
import com.sk.pritavex.R;

/**
 * Supplies AgentWeb with a custom layout: the constructor inflates fragment_twk_web once and keeps
 * its refreshLayout container and webView, which getLayout and getWebView then return unchanged on
 * every call.
 */
public class WebLayout implements IWebLayout {
    public final FrameLayout layout;
    public WebView webView = null;

    public Activity activity;

    public WebLayout(Activity context) {
        this.activity=context;
        View viewGroup = LayoutInflater.from(context).inflate(R.layout.fragment_twk_web, null);
        // findViewById returns null when an id is absent, and casting null succeeds, so a missing
        // view surfaces only later as a null from the getters.
        layout = (FrameLayout) viewGroup.findViewById(R.id.refreshLayout);
        webView = (WebView) viewGroup.findViewById(R.id.webView);
    }
    @Override
    public ViewGroup getLayout() {
        return layout;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

}
