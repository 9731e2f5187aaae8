/*
 * Opens BaseWebActivity on the given url. No "title" extra is set, so the inherited toolbar title
 * is empty.
 */
package com.sk.pritavex.module.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shows a web page (banners, shop links).
 */
public class BaseWebActivity extends BaseAgentWebActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("url", url);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
