/*
 * Chrome client for the vote fragment's web view. Progress changes fall through to the default
 * WebChromeClient handling, so no progress indicator is driven from here.
 */
package app.home.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.home.view.VoteFragment;

public class VoteChromeClient extends WebChromeClient {

    public final VoteFragment fragment;

    public VoteChromeClient(VoteFragment fragment)

    {

        this.fragment = fragment;

    }



    @Override

    public void onProgressChanged(WebView view, int newProgress) {

        super.onProgressChanged(view, newProgress);

    }

}
