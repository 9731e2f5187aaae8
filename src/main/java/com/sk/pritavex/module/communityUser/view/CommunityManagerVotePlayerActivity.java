/*
 * Hosts the vote player list fragment in the container of a shared detail layout, passing it the
 * intent's "id" extra.
 */
package com.sk.pritavex.module.communityUser.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class CommunityManagerVotePlayerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this call
        // comes before the base onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate( savedInstanceState );
        StatusBarUtils.setColor( this, Color.TRANSPARENT );
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
       // When the container already holds a fragment, such as one restored after recreation, no
       // second copy is added.
       if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
           return;
       }
       // A missing "id" extra reaches the fragment as -1.
       FragmentUtils.add( getSupportFragmentManager(), CommunityManagerVotePlayerFragment.newInstance( getIntent().getIntExtra( "id", -1 ) ), R.id.container );
    }
}
