/*
 * Attaches a chrome client to a WebView and ties it to ManagerEventDetailFragment; page-load
 * progress is left to the platform's default handling.
 */
package app.community.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;

public class ManagerEventDetailWebChromeClient extends WebChromeClient {
	public final ManagerEventDetailFragment fragment;

	public ManagerEventDetailWebChromeClient(ManagerEventDetailFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * This only defers to super, so progress changes never reach the fragment.
	 */
	@Override
	public void onProgressChanged(WebView webView, int newProgress) {
		super.onProgressChanged(webView, newProgress);
	}
}
