// Stands in for AgentWeb (com.just.agentweb.MiddlewareWebClientBase), not served by Maven Central:
// a WebViewClient that app middleware extends; the WebViewClient defaults apply.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {
}
