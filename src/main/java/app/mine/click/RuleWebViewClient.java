package app.mine.click;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sk.pritavex.module.mine.view.GxzRuleActivity;

/**
 * Keeps links of the rules page inside the same WebView. The activity is kept in a field.
 */
public class RuleWebViewClient extends WebViewClient {

    public final GxzRuleActivity activity;

    public RuleWebViewClient(GxzRuleActivity gxzRuleActivity) {
        this.activity = gxzRuleActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
