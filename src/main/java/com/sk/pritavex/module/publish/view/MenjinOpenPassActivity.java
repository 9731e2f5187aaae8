/*
 * Shows a six-character door-opening password, one character per box, with a toggle that masks it
 * and a button that changes it. Start-up reads a MenJinListBean from "data" and asks the presenter
 * for the password by community, building and cell, and the reply arrives in getOpenPass. The OK
 * button opens MenjinEditOpenPassActivity with request code 123, and so does the error code "-10".
 * A successful return from that screen reloads the password.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.publish.contract.MenJinListView;
import app.publish.presenter.MenJinRepairPresenter;

import java.util.List;

public class MenjinOpenPassActivity extends BaseMvpActivity<MenJinRepairPresenter> implements MenJinListView {


    @BindView(R.id.txt_1)
    public TextView txt1;
    @BindView(R.id.txt_2)
    public TextView txt2;
    @BindView(R.id.txt_3)
    public TextView txt3;
    @BindView(R.id.txt_4)
    public TextView txt4;
    @BindView(R.id.txt_5)
    public TextView txt5;
    @BindView(R.id.txt_6)
    public TextView txt6;
    @BindView(R.id.img_see)
    public ImageView imgSee;
    @BindView(R.id.txt_ok)
    public TextView txtOk;

    /**
     * Set in initEventAndData and used for every load and for the edit screen.
     */
    public MenJinListBean bean;

    /**
     * Last value received in getOpenPass; it stays empty until then, which leaves changeUI nothing
     * to reveal.
     */
    public String pass = "";

    /**
     * True while the characters are visible; changeUI flips it.
     */
    public boolean isSee = true;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_3;
    }

    @Override
    public void initEventAndData() {
        initToolBar("开门密码");

        bean = (MenJinListBean) getIntent().getSerializableExtra("data");

        // The screen needs the "data" extra, because bean is used here without a null check.
        mPresenter.loadRepairsByBuild(bean.getCommunityId(), bean.getBuildId(), bean.getCellId());
    }

    @Override
    public void setList(List<MenJinListBean> list) {

    }

    @Override
    public void getTempPass(String str) {

    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getOpenPass(String str) {
        pass = str;
        // Only a value of exactly six characters is drawn, and drawing it also sets the visible
        // state. Any other length is stored in pass but leaves the boxes unchanged. For example,
        // "123456" puts "1" in txt1 through "6" in txt6.
        if (str.length() == 6) {
            isSee = true;
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);

                // Index 0 to 4 maps to txt1 to txt5, and the final else takes index 5.
                if (i == 0) {
                    txt1.setText(c + "");
                } else if (i == 1) {
                    txt2.setText(c + "");
                } else if (i == 2) {
                    txt3.setText(c + "");
                } else if (i == 3) {
                    txt4.setText(c + "");
                } else if (i == 4) {
                    txt5.setText(c + "");
                } else {
                    txt6.setText(c + "");
                }
            }
        }
    }

    @Override
    public void stateError(String str) {
        super.stateError(str);
        // "-10" leads straight to the edit screen; every other error code gets only the base
        // handling.
        if (str.equals("-10")){
            Intent intent = new Intent(this,MenjinEditOpenPassActivity.class);
            intent.putExtra("data",bean);
            // Uses the same request code as the OK button, so a successful return from either path
            // reloads.
            startActivityForResult(intent,123);
        }
    }

    @Override
    public void onAddResult(String str) {

    }

    @Override
    public void changePassResult() {

    }

    public void getMenJinFangKeList(List<MenJinFangKeBean> list) {

    }

    @Override
    public void faceResult(String str) {

    }

    /**
     * Toggles the masking. Showing again rewrites the boxes from pass, which is empty until
     * getOpenPass sets it (no password yet: the masks stay).
     */
    @SuppressLint("SetTextI18n")
    private void changeUI() {
        if (isSee) {
            isSee = false;
            txt1.setText("*");
            txt2.setText("*");
            txt3.setText("*");
            txt4.setText("*");
            txt5.setText("*");
            txt6.setText("*");
        } else {
            isSee = true;
            for (int i = 0; i < pass.length(); i++) {
                char c = pass.charAt(i);

                if (i == 0) {
                    txt1.setText(c + "");
                } else if (i == 1) {
                    txt2.setText(c + "");
                } else if (i == 2) {
                    txt3.setText(c + "");
                } else if (i == 3) {
                    txt4.setText(c + "");
                } else if (i == 4) {
                    txt5.setText(c + "");
                } else {
                    txt6.setText(c + "");
                }
            }
        }
    }

    /**
     * Both click targets share this handler and are told apart by view id.
     */
    @OnClick({R.id.img_see, R.id.txt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_see:
                changeUI();
                break;
            case R.id.txt_ok:
                Intent intent = new Intent(this, MenjinEditOpenPassActivity.class);
                intent.putExtra("data",bean);
                startActivityForResult(intent,123);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 123 reloads; a cancelled edit keeps the current display.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadRepairsByBuild(bean.getCommunityId(), bean.getBuildId(), bean.getCellId());
        }
    }
}
