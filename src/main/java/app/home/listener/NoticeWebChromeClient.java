/*
 * Chrome client for the notice web view. Its progress callback only passes through to
 * WebChromeClient's default handling.
 */
package app.home.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.home.view.NoticeFragment;

public class NoticeWebChromeClient extends WebChromeClient {
	public final NoticeFragment fragment;

	public NoticeWebChromeClient(NoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}
}
