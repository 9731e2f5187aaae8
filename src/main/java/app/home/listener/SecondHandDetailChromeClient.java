/*
 * Chrome client for the web view on the second-hand item detail screen. Changes in page load
 * progress are handed to the default WebChromeClient behaviour, and nothing else is done.
 */
package app.home.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.home.view.SecondHandDetailActivity;

public class SecondHandDetailChromeClient extends WebChromeClient {

    public final SecondHandDetailActivity activity;

    public SecondHandDetailChromeClient(SecondHandDetailActivity activity)

    {

        this.activity = activity;

    }



    @Override

    public void onProgressChanged(WebView view, int newProgress) {

        super.onProgressChanged(view, newProgress);

    }

}
