package app.mine.click;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.mine.view.MyZhiHuanDetailFragment;

/**
 * Progress changes get only the default WebChromeClient handling. The fragment is kept in a field.
 */
public class MyZhiHuanDetailWebChromeClient extends WebChromeClient {

    public final MyZhiHuanDetailFragment fragment;

    public MyZhiHuanDetailWebChromeClient(MyZhiHuanDetailFragment myZhiHuanDetailFragment) {
        this.fragment = myZhiHuanDetailFragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }
}
