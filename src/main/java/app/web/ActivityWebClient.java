/*
 * Web-client middleware that keeps a final reference to its hosting BaseAgentWebActivity and
 * overrides nothing from MiddlewareWebClientBase.
 */
package app.web;

import com.just.agentweb.MiddlewareWebClientBase;
import com.sk.pritavex.module.browser.BaseAgentWebActivity;

public class ActivityWebClient extends MiddlewareWebClientBase {
    public final BaseAgentWebActivity activity;
    public ActivityWebClient(BaseAgentWebActivity activity){
        this.activity=activity;

    }
}
