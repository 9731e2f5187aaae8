package app.mine.click;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.mine.view.MyZhiHuanDetailFragment;

/**
 * Keeps links of the exchange item's description inside the same WebView. The fragment is kept in
 * a field.
 */
public class ZhiHuanWebViewClient extends WebViewClient {

    public final MyZhiHuanDetailFragment fragment;

    public ZhiHuanWebViewClient(MyZhiHuanDetailFragment myZhiHuanDetailFragment) {
        this.fragment = myZhiHuanDetailFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
