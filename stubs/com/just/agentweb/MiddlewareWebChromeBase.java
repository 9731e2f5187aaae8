// Stands in for AgentWeb (com.just.agentweb.MiddlewareWebChromeBase), not served by Maven Central:
// a WebChromeClient that app middleware extends; the WebChromeClient defaults apply.
package com.just.agentweb;

import android.webkit.WebChromeClient;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
