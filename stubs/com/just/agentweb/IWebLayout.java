// Stands in for AgentWeb (com.just.agentweb.IWebLayout), not served by Maven Central: supplies the
// layout that holds the WebView and the WebView itself.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
