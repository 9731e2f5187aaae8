/*
 * WebChromeClient for the rule activity's WebView that keeps the activity and passes every
 * progress update straight to the default WebChromeClient handling.
 */
package app.mine.click;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.mine.view.GxzRuleActivity;

public class GxzRuleWebChromeClient extends WebChromeClient {

    public final GxzRuleActivity activity;

    public GxzRuleWebChromeClient(GxzRuleActivity gxzRuleActivity) {

        this.activity = gxzRuleActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }
}
