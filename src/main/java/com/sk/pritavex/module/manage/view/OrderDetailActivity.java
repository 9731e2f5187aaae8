/*
 * Shows one order's details and lets a manager change its status. The order number arrives as an
 * intent extra, and the presenter is asked to load the details. showData stores the result in
 * mOrderDetailBean and fills the labels; the two click targets stay inert until that happens.
 * Picking a new status ends in a request-code-100 result, which updates the label and sends the
 * change through the presenter. On success, updateSuccess reloads the details, so the screen shows
 * the server's state again.
 */
package com.sk.pritavex.module.manage.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.view.ManagerCheckUserActivity;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;

import manage.view.OrderDetailView;
import manage.presenter.OrderDetailPresenter;
import pritavex.manage.order.ui.DetailDialogClickListener;
import com.blankj.utilcode.util.ActivityUtils;

import java.io.Serializable;
import java.util.List;

public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.tvOrderName)
    public TextView tvOrderName;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;

    @BindView(R.id.tvTotalFee)
    public TextView tvTotalFee;
    @BindView(R.id.tvOrderStatus_text)
    public TextView tvOrderStatusText;
    @BindView(R.id.tvUpdate)
    public TextView tvUpdate;
    @BindView(R.id.tvCreateTime)
    public TextView tvCreateTime;
    @BindView(R.id.tvTelnum)
    public TextView tvTelnum;
    @BindView(R.id.tvNum)
    public TextView tvNum;
    @BindView(R.id.tvPayMent_text)
    public TextView tvPayMentText;
    @BindView(R.id.llState)
    public LinearLayout llState;
    @BindView(R.id.txt_goumai_type)
    public TextView txt_goumai_type;

    /**
     * Intent extra key under which start passes the order number, read back in initEventAndData.
     */
    public static final String KEY_ID = "ID";
    public String outTradeNo;
    /**
     * Null until the presenter first calls showData; onViewClicked relies on this to ignore taps
     * before loading ends.
     */
    public MOrderDetailBean mOrderDetailBean;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra(KEY_ID, id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initEventAndData() {
        setToolBar("订单详情", true);
        outTradeNo = getIntent().getStringExtra(KEY_ID);
        // Loading is asynchronous; the result comes back later through showData.
        mPresenter.getOrderDetail(outTradeNo);
        // The update button stays hidden until showData finds at least one allowed status change.
        tvUpdate.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_join_user, R.id.tvUpdate})
    public void onViewClicked(View view) {
        // details not loaded yet
        if (mOrderDetailBean == null)
            return;
        switch (view.getId()) {
            case R.id.ll_join_user:
                Intent intent = new Intent(this, ManagerCheckUserActivity.class);
                // The cast assumes the list returned by getJoinUsers is Serializable; otherwise
                // putExtra would not compile against this overload.
                intent.putExtra("users", (Serializable) mOrderDetailBean.getJoinUsers());
                intent.putExtra("activityType", mOrderDetailBean.getActivityType());
                ActivityUtils.startActivity(intent);
                break;
            case R.id.tvUpdate:
                if (mOrderDetailBean.getUpdate_status() == null)
                    return;
                // items and ids are parallel arrays: entry i of each comes from element i of the
                // update_status list, so a list of two statuses gives two dialog rows, each with
                // its id.
                String[] items = new String[mOrderDetailBean.getUpdate_status().size()];
                int[] ids = new int[mOrderDetailBean.getUpdate_status().size()];

                List<MOrderDetailBean.UpdateStatusBean> data = mOrderDetailBean.getUpdate_status();
                for (int i = 0; i < data.size(); i++) {
                    MOrderDetailBean.UpdateStatusBean bean = data.get(i);
                    items[i] = bean.getName();
                    ids[i] = bean.getId();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The listener gets both arrays, so the row index chosen in the dialog can be
                // mapped back to a status id.
                builder.setItems(items, new DetailDialogClickListener(this, items, ids));

                builder.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 100 is handled; any other result goes straight
        // to the superclass. The status id defaults to 0 if the extra is missing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            int status = data.getIntExtra("id", 0);
            String name = data.getStringExtra("name");
            // The label changes right away, before the server confirms; updateSuccess then reloads
            // the full details.
            tvOrderStatusText.setText(name);
            mPresenter.updateOrderStatus(outTradeNo, status);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void showData(MOrderDetailBean orderDetailBean) {
        mOrderDetailBean = orderDetailBean;
        // The update button is shown only for a non-null, non-empty status list; null and empty
        // both hide it.
        if (orderDetailBean.getUpdate_status() != null && orderDetailBean.getUpdate_status().size() > 0) {
            tvUpdate.setVisibility(View.VISIBLE);
        } else {
            tvUpdate.setVisibility(View.GONE);
        }

        // Only buyType 2 gets the first label; every other value, including 0, falls to the
        // plain-purchase label.
        if (orderDetailBean.getBuyType() == 2) {
            txt_goumai_type.setText("拼团");
        } else {
            txt_goumai_type.setText("普通购买");
        }
        tvOrderName.setText(orderDetailBean.getOrderName());
        tvNickname.setText(orderDetailBean.getNickname());
        tvTotalFee.setText("¥" + orderDetailBean.getTotalFee());

        tvOrderStatusText.setText(orderDetailBean.getOrderStatus_text());
        tvCreateTime.setText(orderDetailBean.getCreateTime());
        tvTelnum.setText(orderDetailBean.getPhone());
        // Appending an empty string turns the number into text; if getNum returns an int, passing
        // it bare would pick the setText(int) overload, which expects a string resource id.
        tvNum.setText(orderDetailBean.getNum() + "");
        tvPayMentText.setText(orderDetailBean.getPayMent_text());

        if (orderDetailBean.getUpdate_status() != null && orderDetailBean.getUpdate_status().size() > 0) {
            tvUpdate.setVisibility(View.VISIBLE);
        } else {
            tvUpdate.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateSuccess(String msg) {
        toast(msg);
        // Reloading after a status change refreshes every field and the set of allowed next
        // statuses.
        mPresenter.getOrderDetail(outTradeNo);
    }
}
