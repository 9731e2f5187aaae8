/*
 * Chrome-client middleware that keeps a final reference to its hosting BaseAgentWebActivity and
 * overrides nothing from MiddlewareWebChromeBase.
 */
package app.web;

import com.just.agentweb.MiddlewareWebChromeBase;
import com.sk.pritavex.module.browser.BaseAgentWebActivity;

public class ActivityChromeClient extends MiddlewareWebChromeBase {
    public final BaseAgentWebActivity activity;
    public ActivityChromeClient(BaseAgentWebActivity activity) {
        this.activity=activity;
    }
}
