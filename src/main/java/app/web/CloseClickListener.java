/*
 * Click listener that finishes the EasyWebActivity it was built with, so a tap on any view it is
 * attached to closes that screen.
 */
package app.web;

import android.view.View;

import com.sk.pritavex.module.browser.EasyWebActivity;

public class CloseClickListener implements View.OnClickListener {
    public final EasyWebActivity activity;
    public CloseClickListener(EasyWebActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
