/*
 * Lets the user pick one of two refund settings and returns the choice to the caller. The incoming
 * "refund" extra checks rbNo for "1" or rb3day for "2". Tapping either row or radio button checks
 * it, unchecks the other, returns the matching code through setResult and closes.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;

public class CommunityChooseTuikuanActivity extends BaseActivity {


    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.rb_3day)
    public RadioButton rb3day;
    @BindView(R.id.rl_3day)
    public RelativeLayout rl3day;
    @BindView(R.id.rb_no)
    public RadioButton rbNo;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is added, so it comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_tuikuan;
    }

    @Override
    public void initEventAndData() {
        initToolBar("退款设置");
        // equals is called on the extra, so the starter must supply "refund". Any value other than
        // "1" or "2" leaves both buttons as the layout set them.
        String refund = getIntent().getStringExtra("refund");
        if(refund.equals("1")){
            rbNo.setChecked(true);
        }else if (refund.equals("2")){
            rb3day.setChecked(true);
        }
    }

    @OnClick({R.id.rl_3day,R.id.rl_no,R.id.rb_3day,R.id.rb_no})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_3day:
            case R.id.rb_3day:
                rb3day.setChecked(true);
                rbNo.setChecked(false);
                intent.putExtra("refund","2");
                // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller
                // has to compare against 1 to read "refund".
                setResult(1, intent);
                finish();
                break;
            case R.id.rl_no:
            case R.id.rb_no:
                rb3day.setChecked(false);
                rbNo.setChecked(true);
                intent.putExtra("refund","1");
                setResult(1, intent);
                finish();
                break;
        }
    }
}
