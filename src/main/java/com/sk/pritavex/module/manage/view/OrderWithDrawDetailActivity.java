/*
 * Shows a single withdrawal record passed in as a Parcelable intent extra. The fields are copied
 * into four labels, and the status label's color is chosen from the record's status code.
 */
package com.sk.pritavex.module.manage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;

public class OrderWithDrawDetailActivity extends BaseActivity {

    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvState)
    public TextView tvState;
    public static final String KEY_DATA = "KEY_DATA";
    /**
     * Read in initEventAndData. If the extra is missing, getParcelableExtra returns null, and the
     * first setText call throws.
     */
    public OrderWithDrawListBean.ListBean listBean;

    public static void start(Context context, OrderWithDrawListBean.ListBean listBean) {
        Intent starter = new Intent(context, OrderWithDrawDetailActivity.class);
        starter.putExtra(KEY_DATA, listBean);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_with_draw_detail;
    }

    @Override
    public void initEventAndData() {
        setToolBar("提现详情", true);
        listBean = getIntent().getParcelableExtra(KEY_DATA);
        tvMoney.setText(listBean.getMoney());
        tvNumber.setText(listBean.getBank_no());
        tvDate.setText(listBean.getAdd_time());
        tvState.setText(listBean.getStatus_text());
        // Status 1 and status -1 each have their own color; every other code, including 0, gets
        // the third.
        if (listBean.getStatus() == 1) {
            tvState.setTextColor(Color.parseColor("#209020"));
        } else if (listBean.getStatus() == -1) {
            tvState.setTextColor(Color.parseColor("#fd3d52"));
        } else {
            tvState.setTextColor(Color.parseColor("#737373"));
        }
    }
}
