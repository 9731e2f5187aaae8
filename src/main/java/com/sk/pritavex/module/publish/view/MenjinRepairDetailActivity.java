/*
 * Shows one repair record, passed in the launching intent under "data", with its type, status and
 * creation time, and lists it with its follow-up records in a RecyclerView. The adapter is built
 * on the record's own moreBeans list, so the screen is updated by changing that list in place and
 * calling notifyDataSetChanged. Tapping "go on" opens MenjinAddRepairActivity with the record's
 * type and id. A successful result under request code 123 brings back a new record, which is put
 * at the top of the list.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.adapter.MenjinRepairMoreAdapter;
import com.sk.pritavex.module.publish.model.MenJinRepairBean;

import app.publish.contract.ReleaseView;
import app.publish.presenter.ReleasePresenterImpl;
import app.common.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MenjinRepairDetailActivity extends BaseMvpActivity<ReleasePresenterImpl> implements ReleaseView {
    @BindView(R.id.txt_type)
    public TextView txtType;
    @BindView(R.id.txt_state)
    public TextView txtState;
    @BindView(R.id.txt_crm)
    public TextView txtCrm;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_go_on)
    public TextView txtGoOn;
    @BindView(R.id.recycler_content)
    public RecyclerView recycler_content;

    public MenjinRepairMoreAdapter adapter;
    public MenJinRepairBean mData;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_repair_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        StatusBarUtils.setColor(this, Color.WHITE);
        initToolBar("报修详情");
        // The launching intent must carry a MenJinRepairBean under "data"; nothing is checked
        // here, so the lines below read it directly.
        mData = (MenJinRepairBean) getIntent().getSerializableExtra("data");
        txtType.setText(mData.getType_text());
        txtState.setText(mData.getStatus_text());
        txtCrm.setText("");
        txtTime.setText(mData.getCreateTime());
        // The record is appended after its existing follow-ups, so it shows last: follow-ups [A,
        // B] become [A, B, record]. This changes the bean's own list.
        if (mData.getMoreBeans() != null && mData.getMoreBeans().size() > 0) {
            mData.getMoreBeans().add(mData);
        } else {
            // With no follow-ups, a one-item list is created and stored back on the bean, so
            // getMoreBeans() is non-null from here on, which onActivityResult depends on.
            List<MenJinRepairBean> bean = new ArrayList<>();
            bean.add(mData);
            mData.setMoreBeans(bean);
        }
        adapter = new MenjinRepairMoreAdapter(mData.getMoreBeans());
        recycler_content.setAdapter(adapter);
    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void onReleaseResult(MenJinRepairBean bean) {

    }

    @OnClick({R.id.txt_go_on, R.id.txt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_go_on:
                Intent intent = new Intent(this, MenjinAddRepairActivity.class);
                intent.putExtra("type", mData.getType());
                intent.putExtra("id", mData.getId());
                // Request code 123 must match the check in onActivityResult.
                startActivityForResult(intent, 123);
                break;
            case R.id.txt_ok:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply is expected to carry an intent holding a MenJinRepairBean under
        // "data".
        if (requestCode == 123 && resultCode == RESULT_OK) {
            MenJinRepairBean bean = (MenJinRepairBean) data.getSerializableExtra("data");
            // Index 0 puts the newest entry first, while the original record stays at the end of
            // the list.
            mData.getMoreBeans().add(0, bean);
            adapter.notifyDataSetChanged();
        }
    }
}
