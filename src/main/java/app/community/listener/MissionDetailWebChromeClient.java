/*
 * Supplies the WebView's chrome client for the mission detail fragment. Progress updates go only
 * to the platform's default handling.
 */
package app.community.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.communityUser.view.MissionDetailFragment;

public class MissionDetailWebChromeClient extends WebChromeClient {
    public final MissionDetailFragment fragment;

    public MissionDetailWebChromeClient(MissionDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment reference is stored but not used here; new progress values reach only the
     * superclass.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
