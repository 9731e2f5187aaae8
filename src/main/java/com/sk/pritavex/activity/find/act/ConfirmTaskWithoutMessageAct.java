/*
 * Confirmation screen that shows an event passed in the launching intent and submits a task order
 * with the user's name and phone. onCreate fills the form from the intent's "data" parcelable and
 * the name and phone from MyUtils; tapping next checks both fields, shows the loading dialog and
 * calls AppApi.createTaskOrder with this activity as its HandleDataCallBack. Every callback closes
 * the loading dialog, and on success a TextTipDialogFragment with this as its callback shows a
 * message chosen by type; sure() is overridden here to also finish the activity.
 */
package com.sk.pritavex.activity.find.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.sk.pritavex.R;
import com.sk.pritavex.base.BaseActivity;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.dialog.TextTipDialogFragment;
import com.sk.pritavex.entity.EventDetailsBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmTaskWithoutMessageAct extends BaseActivity implements HandleDataCallBack {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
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
    /**
     * Supplies the image URL, name, start text, city and address shown in onCreate and the
     * activity_id sent on submit.
     */
    private EventDetailsBean.DataBeanX eventDetailsBean;
    /**
     * Read from the intent's "type" extra with default 0; only 1 selects the first success
     * message, every other value gets the second.
     */
    private int type = 0;
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_confirm_with_out_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = MyUtils.getLoadingDialog(mContext, false);
        eventDetailsBean = getIntent().getParcelableExtra("data");
        type = getIntent().getIntExtra("type", 0);
        // Prefilled from MyUtils so the user can submit without typing.
        edPhone.setText(MyUtils.getPhone(mContext));
        edName.setText(MyUtils.getName(mContext));
        Glide.with(mContext).load(eventDetailsBean.getHead_url()).into(eventBg);
        eventName.setText(eventDetailsBean.getName());
        tvTime.setText(eventDetailsBean.getStart_name());
        // City and address are joined by one space, so city "A" and address "B" show as "A B".
        tvLocation.setText(eventDetailsBean.getCity_name() + " " + eventDetailsBean.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1 replaces both fields with the returned "name" and
        // "phone" extras.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                edName.setText(name);
                edPhone.setText(phone);
            }
        }
    }

    @OnClick({R.id.back, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                List<EditText> editTexts = new ArrayList<>();
                // Each field's prompt string is set as its tag right before the list goes to
                // MyUtils.isFormat, whose result alone decides whether the order is sent.
                edName.setTag("请输入姓名!");
                edPhone.setTag("请输入电话!");
                editTexts.add(edName);
                editTexts.add(edPhone);
                if (MyUtils.isFormat(mRootView, editTexts)) {
                    loadingDialog.show();
                    // Arguments run activity id, phone, then name; the last this is the
                    // HandleDataCallBack that receives the result below with tag 0.
                    AppApi.createTaskOrder(eventDetailsBean.getActivity_id(), edPhone.getText().toString(), edName.getText().toString(), this, 0, this);
                }
                break;
        }
    }

    @Override
    public void sure() {
        super.sure();
        finish();
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        loadingDialog.cancelDialog();
        TextTipDialogFragment textTipDialogFragment = new TextTipDialogFragment();
        textTipDialogFragment.setMyCallBack(this);
        if (type == 1) {
            // The two messages differ only in their first line; the newline splits the text into
            // two lines.
            textTipDialogFragment.setContent("您的热心我们已经收到\n主办方稍后会筛选出合适的人");
        } else {
            textTipDialogFragment.setContent("您的雇佣我们已经收到\n主办方稍后会筛选出合适的人");
        }
        textTipDialogFragment.show(getSupportFragmentManager(), "tip");
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        // Failure and error only close the loading dialog, leaving the form open for another try.
        loadingDialog.cancelDialog();
    }

    @Override
    public void handleErrorData(String error, int tag) {
        loadingDialog.cancelDialog();
    }
}
