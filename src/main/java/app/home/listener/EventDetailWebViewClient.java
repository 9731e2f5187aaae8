package app.home.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.home.view.EventDetailFragment;

/**
 * Keeps links of the event detail page inside the same WebView. The host is kept in a field.
 */
public class EventDetailWebViewClient extends WebViewClient {

    public final EventDetailFragment fragment;

    public EventDetailWebViewClient(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
