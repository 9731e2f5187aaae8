/*
 * WebChromeClient for news web content that holds a NewsContentAdapter and passes progress changes
 * straight to the base class.
 */
package news.content.listeners;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.home.adapter.news.NewsContentAdapter;

public class NewsWebChromeClient extends WebChromeClient {

    /**
     * Set once in the constructor and held for the client's lifetime.
     */
    public final NewsContentAdapter adapter;

    public NewsWebChromeClient(NewsContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
