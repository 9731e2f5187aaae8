/*
 * Hosts one of two "create" fragments in the container of a shared layout, chosen by a boolean
 * intent extra. onCreate removes the title bar and makes the status bar transparent.
 * initEventAndData then builds the chosen fragment, hands it all of the intent's extras and adds
 * it to the container.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.module.communityUser.view.ManagerCreateQuanZiFragment;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class QyCreateQuanziActivity extends BaseActivity {

    /**
     * Boolean extra that picks the fragment; true selects ManagerCreateQuanZiFragment, and a
     * missing extra reads as false, which selects CreateQuanZiFragment.
     */
    public static final String KEY_FROM = "FROM";
    public BaseFragment fragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before content is set on the window, so this runs
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qy_detail;
    }

    @Override
    public void initEventAndData() {
        // After the system recreates the activity, the container already holds the restored
        // fragment, and adding another would stack a second copy on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        boolean isManager = getIntent().getBooleanExtra(KEY_FROM, false);

        if (isManager) {
            fragment = ManagerCreateQuanZiFragment.newInstance();
            // The whole extras bundle, KEY_FROM included, becomes the fragment's arguments, so the
            // fragment reads the same keys the caller put on the intent.
            fragment.setArguments(getIntent().getExtras());
        } else {
            fragment = CreateQuanZiFragment.newInstance();
            fragment.setArguments(getIntent().getExtras());
        }

        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }

}
