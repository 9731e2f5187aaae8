/*
 * Shows the outcome of a submitted application or certification. It shows either a pending panel
 * or a failure panel with the rejection message and a retry button. Callers launch it through one
 * of the two start methods, which pack the status flag and details into the Intent;
 * initEventAndData reads them back and picks the panel. Tapping retry asks the AuthPresenter for
 * fresh data, and the presenter callback that follows opens the matching edit screen and closes
 * this one.
 */
package com.sk.pritavex.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.mine.model.ApplyInfo;

import app.home.contract.ApplyInfoView;
import app.home.presenter.AuthPresenter;

public class AuthResutActivity extends BaseMvpActivity<AuthPresenter> implements ApplyInfoView {

    @BindView(R.id.ivStatus3)
    public ImageView ivStatus3;
    @BindView(R.id.llAuthing)
    public LinearLayoutCompat llAuthing;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.btnSubmit)
    public Button btnSubmit;
    @BindView(R.id.llAuthError)
    public LinearLayoutCompat llAuthError;
    @BindView(R.id.ivStatus1)
    public ImageView ivStatus1;
    @BindView(R.id.ivStatus2)
    public ImageView ivStatus2;
    public static final String KEY_STATUS = "STATUS";//验证状态  true 审核失败  false 审核中
    public static final String KEY_MSG = "MSG";//审核失败的 原因
    public static final String KEY_ID = "ID";
    public static final String KEY_NAME = "NAME";

    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_TITLE = "TITLE";


    /**
     * These are copied from the launch Intent in initEventAndData and reused later by the click
     * handler and by showAuthInfo.
     */
    public String msg;
    public int errorCode;
    public int id;
    public String name;
    public int type;
    public String title;

    /**
     * In the pending variant, only the status flag (false) and the title are sent, so id, name,
     * type and msg read back as 0 or null.
     */
    public static void start(Context context, String title) { //审核中
        Intent starter = new Intent(context, AuthResutActivity.class);
        starter.putExtra(KEY_STATUS, false);
        starter.putExtra(KEY_TITLE, title);

        context.startActivity(starter);
    }

    /**
     * In the failure variant, a type above 0 later selects the certification wording and the
     * loadAuthInfo path, while 0 or below selects the application path.
     */
    public static void start(Context context, int id, String name, int type, String errorMsg, String title) {//审核 失败
        Intent starter = new Intent(context, AuthResutActivity.class);
        starter.putExtra(KEY_STATUS, true);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_ID, id);
        starter.putExtra(KEY_NAME, name);
        starter.putExtra(KEY_MSG, errorMsg);
        starter.putExtra(KEY_TITLE, title);

        context.startActivity(starter);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_auth_result;
    }


    @Override
    public void initEventAndData() {
        // Missing extras fall back to false and 0, so an Intent without KEY_STATUS shows the
        // pending panel.
        boolean status = getIntent().getBooleanExtra(KEY_STATUS, false);
        id = getIntent().getIntExtra(KEY_ID, 0);
        name = getIntent().getStringExtra(KEY_NAME);
        msg = getIntent().getStringExtra(KEY_MSG);
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        title = getIntent().getStringExtra(KEY_TITLE);

        setToolBar(title, true);

        if (status) { //审核失败
            llAuthError.setVisibility(View.VISIBLE);
            llAuthing.setVisibility(View.GONE);
            tvMessage.setText(msg);
            // For example, type 2 shows the certification failure text and retry label, while type
            // 0 shows the application ones.
            if (type > 0) {
                tvMsg.setText("认证失败");
                btnSubmit.setText("重新认证");
            } else {
                tvMsg.setText("申请失败");
                btnSubmit.setText("重新申请");
            }
        } else {
            llAuthError.setVisibility(View.GONE);
            llAuthing.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void initInject() {

        getActivityComponent().inject(this);
    }


    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // This uses the same type test as initEventAndData, so the presenter call matches the
        // wording the user saw.
        if(type>0){
            mPresenter.loadAuthInfo();
        }else{
            mPresenter.loadApplyInfo();
        }
    }


    @Override
    public void showData(ApplyInfo info) {
        // Application branch: the fetched info goes to AuthCommunityActivity with type -1, and
        // this screen finishes right after launching it.
        Intent intent = new Intent(mContext, AuthCommunityActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("type", -1);
        startActivityForResult(intent, 101);
        finish();

    }

    @Override
    public void showAuthInfo(ApplyInfo info) {
        // Certification branch: it passes the id, name and type received at launch plus the
        // fetched info, then closes this screen.
        AuthActivity.start(mContext, type, id, name, info);
        finish();
    }

}
