/*
 * Chrome client for the event detail web view. Its progress callback only defers to the base
 * WebChromeClient, and it keeps the fragment without reading it.
 */
package app.home.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.home.view.EventDetailFragment;

public class EventDetailWebChromeClient extends WebChromeClient {
	public final EventDetailFragment fragment;

	public EventDetailWebChromeClient(EventDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}
}
