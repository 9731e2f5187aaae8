/*
 * Hosts a GoodsDetailFragment in fl_container, built from the intent's extras. If an invite uid or
 * an oid extra is positive, a four-argument fragment is used that also carries the nickname.
 * Otherwise only the goods id is passed.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

public class GoodsDetailActivity extends BaseActivity {
    public static final String BUNDLE_ID = "BUNDLE_ID";

    /**
     * Only BUNDLE_ID is set here. The oid and inviteUid extras then read as 0, so the
     * single-argument branch is taken.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, GoodsDetailActivity.class);
        starter.putExtra(BUNDLE_ID, id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        // When the activity is recreated, the fragment manager has already restored the fragment
        // in fl_container. Returning early avoids stacking a second copy on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // A missing id extra reads as 0.
        int id = getIntent().getIntExtra(BUNDLE_ID, 0);

        int oid = getIntent().getIntExtra("oid",0);
        int inviteUid = getIntent().getIntExtra("inviteUid",0);
        String nickname = getIntent().getStringExtra("nickname");
        // For example, oid=5 with inviteUid=0 takes the first branch. The nickname is null if that
        // extra was never put.
        if (inviteUid>0||oid>0){
            loadRootFragment(R.id.fl_container, GoodsDetailFragment.newInstance(id,inviteUid,oid,nickname));
        }else {
            loadRootFragment(R.id.fl_container, GoodsDetailFragment.newInstance(id));
        }


    }
}
