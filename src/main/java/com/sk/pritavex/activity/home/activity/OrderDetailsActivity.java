/*
 * Shows one order, passed in the launching intent under "data", and lets the user cancel it or ask
 * for a refund. onCreate fills the bound views from that bean. Tapping tv_action either opens
 * CancelOrderFragment or shows a tip saying the order can no longer be cancelled. cancelOder
 * chooses a refund or cancel request by pay type and gives it a tag. That tag comes back through
 * the HandleDataCallBack methods, which close the loading dialog and, on success, show a tip
 * dialog with this activity as callback.
 */
package com.sk.pritavex.activity.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.sk.pritavex.R;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.dialog.CancelOrderFragment;
import com.sk.pritavex.dialog.TextTipDialogFragment;
import com.sk.pritavex.entity.OrderDetailsBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;

public class OrderDetailsActivity extends BaseActivity implements HandleDataCallBack {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.event_bg)
    ImageView eventBg;
    @BindView(R.id.event_name)
    TextView eventName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.event_ll)
    RelativeLayout eventLl;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.pay_price)
    TextView payPrice;
    /**
     * Precondition: the intent must carry a parcelable OrderDetailsBean.DataBean under "data";
     * onCreate, the tv_action check and cancelOder all read it without a null check.
     */
    private OrderDetailsBean.DataBean dataBean;
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any request so cancelOder can show it and each of the three result
        // callbacks can cancel it.
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        dataBean = getIntent().getParcelableExtra("data");
        Glide.with(mContext).load(dataBean.getImg_url()).into(eventBg);
        tvNum.setText(dataBean.getCount() + "");
        tvPrice.setText("￥" + dataBean.getUnit_price());
        eventName.setText(dataBean.getActivity_name());
        tvLocation.setText(dataBean.getCity() + " " + dataBean.getDistrict());
        // The start time is shown as the bean gives it, with a fixed suffix appended and no
        // parsing or formatting.
        tvTime.setText(dataBean.getStart_time() + "开始");
        payPrice.setText("￥" + dataBean.getOrder_price());

    }


    @OnClick({R.id.back, R.id.tv_action, R.id.event_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_action:
                //申请退款
                if (MyUtils.isTui(dataBean.getStart_time())) {
                    CancelOrderFragment cancelOrderFragment = new CancelOrderFragment();
                    cancelOrderFragment.setMyCallBack(this);
                    // The cancel dialog goes through getFragmentManager while the tip dialogs use
                    // getSupportFragmentManager, so each show call has to match the fragment class
                    // it displays.
                    cancelOrderFragment.show(getFragmentManager(), "cancel");
                } else {
                    TextTipDialogFragment textTipDialogFragment = new TextTipDialogFragment();
                    textTipDialogFragment.setContent("十分抱歉，距离活动开始仅剩不到三天，无法为您取消订单哦\n若有疑问请联系客服！");
                    textTipDialogFragment.show(getSupportFragmentManager(), "cancel");
                }
                break;
        }
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        loadingDialog.cancelDialog();
        // Tags 0 and 1 come from the two refund calls in cancelOder and share one message; tag 2
        // comes from the plain cancel.
        switch (tag) {
            case 0:
            case 1:
                TextTipDialogFragment textTipDialogFragment = new TextTipDialogFragment();
                textTipDialogFragment.setContent("退款申请提交成功,请注意查收!");
                textTipDialogFragment.setMyCallBack(this);
                textTipDialogFragment.show(getSupportFragmentManager(), "tip");
                break;
            case 2:
                TextTipDialogFragment textTipDialogFragment1 = new TextTipDialogFragment();
                textTipDialogFragment1.setContent("订单取消成功！");
                textTipDialogFragment1.setMyCallBack(this);
                textTipDialogFragment1.show(getSupportFragmentManager(), "tip");

                break;
        }
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        // Failures and errors only close the loading dialog; no message is shown and the activity
        // stays open.
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }

    @Override
    public void sure() {
        super.sure();
        // Finishing here closes the details screen after the user confirms a tip dialog that has
        // this activity as its callback.
        finish();
    }

    @Override
    public void cancelOder(String reason) {
        super.cancelOder(reason);
        // The dialog stays up until one of the three result callbacks cancels it.
        loadingDialog.show();
        // Pay type 0 calls wxRefund with tag 0, 1 calls alRefund with tag 1, and any other value
        // calls cancelOrder with tag 2 plus MyUtils.getCode; for example, pay type 5 takes the
        // cancelOrder branch.
        if (dataBean.getPay_type() == 0) {
            AppApi.wxRefund(dataBean.getOrder_id(), this, 0, this);
        } else if (dataBean.getPay_type() == 1) {
            AppApi.alRefund(dataBean.getOrder_id(), this, 1, this);
        } else {
            AppApi.cancelOrder(MyUtils.getCode(mContext), dataBean.getOrder_id(), this, 2, this);
        }
    }
}
