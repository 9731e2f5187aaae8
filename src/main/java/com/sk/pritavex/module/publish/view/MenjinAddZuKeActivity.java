/*
 * Adds a person to the cell given by the intent's "data" extra, using a required name, an optional
 * phone and a choice between two radio buttons. onViewClicked validates the form, maps the choice
 * to a type and calls loadRepairsByType with the cell id, type, phone and name. The presenter
 * replies through onAddResult, which notifies the MENJIN_MEMBER bus subject if it is registered
 * and opens MenjinFaceTakeActivity with the returned id. The other MenJinListView callbacks have
 * empty bodies here.
 */
package com.sk.pritavex.module.publish.view;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.common.util.StatusBarUtils;
import app.common.cache.TagBus;
import app.publish.contract.MenJinListView;
import app.publish.presenter.MenJinRepairPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class MenjinAddZuKeActivity extends BaseMvpActivity<MenJinRepairPresenter> implements MenJinListView {
    @BindView(R.id.txt_jiaren)
    public RadioButton txtJiaren;
    @BindView(R.id.txt_zuke)
    public RadioButton txtZuke;
    @BindView(R.id.ed_name)
    public EditText edName;
    @BindView(R.id.ed_phone)
    public EditText edPhone;
    @BindView(R.id.txt_ok)
    public TextView txtOk;

    /**
     * Set on submit: 2 when txtJiaren is checked, otherwise 3 (txtZuke checked, or neither button
     * checked).
     */
    public int type;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_juzhu_addmember;
    }

    @Override
    public void initEventAndData() {
        StatusBarUtils.setColor(this, Color.WHITE);
        initToolBar("添加成员");
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.txt_ok})
    public void onViewClicked() {
        if (TextUtils.isEmpty(edName.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        // An empty phone passes. A non-empty phone must pass RegexUtils.isMobileExact.
        if (!TextUtils.isEmpty(edPhone.getText().toString()) && !RegexUtils.isMobileExact(edPhone.getText().toString())) {
            ToastUtils.showShort("请输入正确电话号码");
            return;
        }
        // The starting intent must carry a MenJinListBean under "data"; only its cell id is used.
        MenJinListBean bean = (MenJinListBean) getIntent().getSerializableExtra("data");

        type = txtJiaren.isChecked() ? 2 : 3;
        // An empty phone field is sent as an empty string.
        String phone = "";
        if (!TextUtils.isEmpty(edPhone.getText().toString())) {
            phone = edPhone.getText().toString();
        }
        mPresenter.loadRepairsByType(bean.getCellId(), type, phone, edName.getText().toString());
    }

    @Override
    public void faceResult(String result) {

    }

    public void getMenJinFangKeList(List<MenJinFangKeBean> list) {

    }

    @Override
    public void setList(List<MenJinListBean> list) {

    }

    @Override
    public void getTempPass(String pass) {

    }

    /**
     * The id returned by the presenter is passed on to MenjinFaceTakeActivity. This activity does
     * not finish here.
     */
    @Override
    public void onAddResult(String id) {
        if (TagBus.getInstance().getSubjects().containsKey("MENJIN_MEMBER")) {
            TagBus.getInstance().post("MENJIN_MEMBER", 1);
        }

        Intent intent = new Intent(this, MenjinFaceTakeActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void getOpenPass(String pass) {

    }

    @Override
    public void changePassResult() {

    }
}
