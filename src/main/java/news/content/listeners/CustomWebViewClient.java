package news.content.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.home.adapter.news.NewsContentAdapter;

/**
 * Keeps links of the news article inside the same WebView. The host is kept in a field.
 */
public class CustomWebViewClient extends WebViewClient {

    public final NewsContentAdapter adapter;

    public final WebView webView;

    public CustomWebViewClient(NewsContentAdapter adapter, WebView webView) {
        this.adapter = adapter;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
