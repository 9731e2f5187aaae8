/*
 * Shows an event's picture, name, start text and location alongside the user's name and phone,
 * lets the user change the contact details, and submits an order for the event. The event and a
 * "type" number come from the launching intent. Name and phone start from MyUtils values and are
 * replaced when the edit screen returns under request code 1. Pressing next shows a loading dialog
 * and calls AppApi.createTaskOrder with this activity as callback. Every outcome closes the
 * dialog, but only success opens a tip dialog.
 */
package com.sk.pritavex.activity.find.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.home.activity.ChangeBuyInfoActivity;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.dialog.TextTipDialogFragment;
import com.sk.pritavex.entity.EventDetailsBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;

public class ConfirmTaskWithMessage extends BaseActivity implements  HandleDataCallBack{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.ed_name)
    TextView edName;
    @BindView(R.id.ed_phone)
    TextView edPhone;
    @BindView(R.id.event_bg)
    ImageView eventBg;
    @BindView(R.id.event_name)
    TextView eventName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.next)
    TextView next;
    private EventDetailsBean.DataBeanX eventDetailsBean;
    private LoadingDialog loadingDialog;
    /**
     * A value of 1 picks the first tip text after a successful submit. A value of 0, which is the
     * default when the extra is absent, or any other value picks the second.
     */
    private int type;

    @Override
    protected int getContentView() {
        return R.layout.activity_confirm_task_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        // The "data" extra is required: onCreate dereferences it straight away, so launching
        // without it ends in a NullPointerException.
        eventDetailsBean = getIntent().getParcelableExtra("data");
        type = getIntent().getIntExtra("type", 0);
        // These views are prefilled from stored values. createTaskOrder later reads whatever they
        // show, so an edit result overrides these values.
        edPhone.setText(MyUtils.getPhone(mContext));
        edName.setText(MyUtils.getName(mContext));
        Glide.with(mContext).load(eventDetailsBean.getHead_url()).into(eventBg);
        eventName.setText(eventDetailsBean.getName());
        tvTime.setText(eventDetailsBean.getStart_name());
        // City and address are joined with one space, so a city "A" and address "B" display as "A
        // B".
        tvLocation.setText(eventDetailsBean.getCity_name()+" "+eventDetailsBean.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result from the edit screen started with code 1 is applied. A cancelled return
        // keeps the current name and phone.
        if (resultCode == Activity.RESULT_OK&&requestCode==1){
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            edName.setText(name);
            edPhone.setText(phone);
        }
    }

    @OnClick({R.id.back, R.id.edit, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edit:
                Intent intent = new Intent(mContext, ChangeBuyInfoActivity.class);
                // Request code 1 ties the returned name and phone to the check in
                // onActivityResult.
                startActivityForResult(intent,1);
                break;
            case R.id.next:
                // The dialog is shown before the call, and each of the three handler methods below
                // closes it.
                loadingDialog.show();
                // Sends the event's activity id along with the texts the phone and name views show
                // now, phone first, so any edit made through the edit screen is included.
                AppApi.createTaskOrder(eventDetailsBean.getActivity_id(), edPhone.getText().toString(), edName.getText().toString(), this, 0, this);
                break;
        }
    }

    @Override
    public void sure() {
        // Runs the base behaviour first and then closes this screen.
        super.sure();
        finish();
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        // The loading dialog is closed before the tip is shown, so the two do not overlap. The tip
        // gets this activity as its callback.
        loadingDialog.cancelDialog();
        TextTipDialogFragment textTipDialogFragment = new TextTipDialogFragment();
        textTipDialogFragment.setMyCallBack(this);
        if (type == 1) {
            textTipDialogFragment.setContent("您的热心我们已经收到\n主办方稍后会筛选出合适的人");
        } else {
            textTipDialogFragment.setContent("您的雇佣我们已经收到\n主办方稍后会筛选出合适的人");
        }
        textTipDialogFragment.show(getSupportFragmentManager(), "tip");
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        // Failure only closes the loading dialog, and the screen stays open so next can be pressed
        // again.
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        // An error is handled the same way as a failure: the dialog closes and nothing else
        // changes.
        loadingDialog.cancelDialog();
    }
}
