/*
 * Serves as the WebView chrome client for the notice detail fragment. The progress override only
 * defers to the base class, so loading progress changes nothing in the fragment.
 */
package app.community.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment;

public class ManagerNoticeDetailWebChromeClient extends WebChromeClient {
    public final ManagerNoticeDetailFragment fragment;

    public ManagerNoticeDetailWebChromeClient(ManagerNoticeDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

    }
}
