/*
 * Shows one order, passed in the launching intent under "data", including its status name, with no
 * cancel or refund path. onCreate fills the bound views from the bean in act_other_order_details,
 * and onViewClicked handles the back button.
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
import com.sk.pritavex.entity.OrderDetailsBean;
import com.sk.pritavex.utils.MyUtils;

public class OtherOrderDetailsAct extends BaseActivity {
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
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Precondition: the intent must carry a parcelable OrderDetailsBean.DataBean under "data";
     * onCreate reads its getters without a null check.
     */
    private OrderDetailsBean.DataBean dataBean;
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentView() {
        return R.layout.act_other_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        dataBean = getIntent().getParcelableExtra("data");
        Glide.with(mContext).load(dataBean.getImg_url()).into(eventBg);
        tvNum.setText(dataBean.getCount() + "");
        tvPrice.setText("￥" + dataBean.getUnit_price());
        eventName.setText(dataBean.getActivity_name());
        tvLocation.setText(dataBean.getCity() + " " + dataBean.getDistrict());
        // The start time is shown as given with a fixed suffix, and both prices get the same
        // currency prefix as in OrderDetailsActivity.
        tvTime.setText(dataBean.getStart_time() + "开始");
        payPrice.setText("￥" + dataBean.getOrder_price());
        // The status text is taken straight from the bean's status name, so whatever label the
        // bean holds is shown unchanged.
        tvStatus.setText(dataBean.getStatus_name());


    }


    @OnClick({R.id.back, R.id.tv_action, R.id.event_ll})
    public void onViewClicked(View view) {
        // The binder routes back, tv_action and event_ll here, but only back has a case; the other
        // two ids match nothing and the method returns without action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
