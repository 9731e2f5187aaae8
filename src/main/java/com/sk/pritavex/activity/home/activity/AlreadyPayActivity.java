/*
 * Shows a paid order and lets the user go back or cancel it. The layout comes from getContentView,
 * and the annotated fields are filled by the view binder before any click arrives.
 */
package com.sk.pritavex.activity.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.dialog.CancelOrderFragment;

public class AlreadyPayActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cancel_action)
    TextView cancelAction;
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
    @BindView(R.id.buy_num)
    TextView buyNum;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    @Override
    protected int getContentView() {
        // This is the layout resource id this screen hands to its base class.
        return R.layout.activity_already_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.cancel_action})
    public void onViewClicked(View view) {
        // Only the two ids that are bound to this method are handled; any other view does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancel_action:
                // A new dialog is built on each tap, and the activity is passed in as its
                // callback.
                CancelOrderFragment cancelOrderFragment=new CancelOrderFragment();
                cancelOrderFragment.setMyCallBack(this);
                cancelOrderFragment.show(getFragmentManager(),"cancel");
                break;
        }
    }

    @Override
    public void cancelOder(String msg) {
        // This override only defers to the base class, so cancelling the order behaves exactly as
        // in BaseActivity.
        super.cancelOder(msg);
    }
}
