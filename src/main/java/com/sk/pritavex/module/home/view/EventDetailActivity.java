/*
 * Hosts EventDetailFragment in fl_container and passes it the event id and activity type from the
 * launching intent. The invite uid, article id and nickname extras are added only when uid or
 * article id is positive.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.home.model.EventDetailBeen;

public class EventDetailActivity extends BaseActivity {

    public static final String BUNDLE_ID = "BUNDLE_ID";
    public static final String KEY_ACTIVITY_TYPE = "ACTIVITY_TYPE";
    public int id;
    public int type;
    public EventDetailBeen eventDetailBeen;
    public EventDetailBeen.EnrolmentBean currentCheck = null;

    public static void start(Context context, int id) {
        // The type defaults to 1, the same default used when the extra is read.
        start(context, id, 1);
    }

    public static void start(Context context, int id, int type) {
        Intent starter = new Intent(context, EventDetailActivity.class);
        starter.putExtra(BUNDLE_ID, id);
        starter.putExtra(KEY_ACTIVITY_TYPE, type);
        context.startActivity(starter);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        id = getIntent().getIntExtra(BUNDLE_ID, 0);
        type = getIntent().getIntExtra(KEY_ACTIVITY_TYPE, 1);
        int articleId = getIntent().getIntExtra("oid", 0);
        int uid = getIntent().getIntExtra("inviteUid", 0);
        String nickname = getIntent().getStringExtra("nickname");
        // When the activity is recreated the fragment manager restores its fragment, so a second
        // root fragment is not added.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // Either a positive uid or a positive article id selects the longer factory; the nickname
        // may be null.
        if (uid > 0 || articleId > 0) {
            loadRootFragment(R.id.fl_container, EventDetailFragment.newInstance(id, type, uid, articleId, nickname));
        } else {
            loadRootFragment(R.id.fl_container, EventDetailFragment.newInstance(id, type));
        }
    }


}
