// Stand-in for Aliyun Mobile Push (com.alibaba.sdk.android.push): the screen a tapped vendor-channel notification
// opens. onCreate reads the notice from the intent and calls onSysNoticeOpened; noticeIntent builds
// such an intent (what the push service would send).
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * onSysNoticeOpened runs only for an intent with a title extra; a missing or unparsable extras
 * JSON gives it an empty map, and each value is read as a string.
 */
public abstract class AndroidPopupActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXT = "extraMap";

    public static Intent noticeIntent(Context context, Class<? extends AndroidPopupActivity> activity,
                                      String title, String summary, Map<String, String> extMap) {
        return new Intent(context, activity)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUMMARY, summary)
                .putExtra(EXTRA_EXT, extMap == null ? "{}" : new JSONObject(extMap).toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_TITLE)) {
            return;
        }
        Map<String, String> ext = new HashMap<>();
        String json = intent.getStringExtra(EXTRA_EXT);
        if (json != null) {
            try {
                JSONObject o = new JSONObject(json);
                for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    ext.put(key, o.optString(key));
                }
            } catch (JSONException e) {
                ext.clear();
            }
        }
        onSysNoticeOpened(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY), ext);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
