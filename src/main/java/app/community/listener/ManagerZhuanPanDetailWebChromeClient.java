/*
 * WebChromeClient made for a ManagerZhuanPanDetailFragment that keeps the platform's default
 * progress behaviour.
 */
package app.community.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailFragment;

public class ManagerZhuanPanDetailWebChromeClient extends WebChromeClient {
    public final ManagerZhuanPanDetailFragment fragment;

    public ManagerZhuanPanDetailWebChromeClient(ManagerZhuanPanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView p0, int p1) {
        // Only the default handling runs, so page progress from 0 to 100 is not reported to the
        // fragment.
        super.onProgressChanged(p0, p1);
    }
}
