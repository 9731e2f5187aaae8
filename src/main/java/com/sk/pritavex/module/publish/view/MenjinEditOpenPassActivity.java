/*
 * Edits a cell's six-character door-opening password. The target cell comes from the
 * MenJinListBean in the "data" extra, read in initEventAndData. Tapping OK checks the input length
 * and sends the community, building and cell ids with the new password to the presenter. When
 * changePassResult is called, the screen shows a toast, returns RESULT_OK and closes, which lets
 * the caller react in its onActivityResult.
 */
package com.sk.pritavex.module.publish.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.publish.contract.MenJinListView;
import app.publish.presenter.MenJinRepairPresenter;
import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class MenjinEditOpenPassActivity extends BaseMvpActivity<MenJinRepairPresenter> implements MenJinListView {
    /**
     * Set in initEventAndData; onViewClicked reads its ids, so the "data" extra must be present.
     */
    public MenJinListBean bean;

    @BindView(R.id.ed_pass)
    public EditText edPass;
    @BindView(R.id.txt_ok)
    public TextView txtOk;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_3_1;
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        initToolBar("修改开门密码");
        StatusBarUtils.setColor(this, Color.WHITE);
        bean = (MenJinListBean) getIntent().getSerializableExtra("data");

    }

    @Override
    public void setList(List<MenJinListBean> beans) {

    }

    @Override
    public void getTempPass(String pass) {

    }

    @Override
    public void getOpenPass(String pass) {

    }

    @Override
    public void onAddResult(String dataid) {

    }

    @Override
    public void changePassResult() {
        ToastUtils.showShort("修改密码成功");
        // The result is set before finish so that it reaches the launching activity.
        setResult(RESULT_OK);
        finish();
    }

    public void getMenJinFangKeList(List<MenJinFangKeBean> beans) {

    }

    @Override
    public void faceResult(String result) {

    }

    @OnClick(R.id.txt_ok)
    public void onViewClicked() {
        // Only input of exactly six characters gets past this check; the empty test is already
        // covered by the length test. For example, "12345" shows the toast and sends nothing.
        if (TextUtils.isEmpty(edPass.getText().toString()) || edPass.getText().toString().length() != 6) {
            ToastUtils.showShort("请输入6位的新密码");
            return;
        }
        mPresenter.loadRepairsByPass(bean.getCommunityId(), bean.getBuildId(), bean.getCellId(), edPass.getText().toString());
    }
}
