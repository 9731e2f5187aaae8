/*
 * A WebChromeClient created for one ZhuanPanDetailActivity, which it keeps a reference to.
 */
package app.home.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;

   public class ZhuanPanDetailChromeClient extends WebChromeClient {
      /**
       * Final, so each client stays tied to the single activity passed to its constructor for its
       * whole lifetime.
       */
      private final ZhuanPanDetailActivity activity;

      public ZhuanPanDetailChromeClient(ZhuanPanDetailActivity activity) {
          this.activity = activity;
      }

       /**
        * Progress changes get only the platform's default WebChromeClient handling.
        */
       @Override
       public void onProgressChanged(WebView view, int newProgress) {

           super.onProgressChanged(view, newProgress);
       }
   }
