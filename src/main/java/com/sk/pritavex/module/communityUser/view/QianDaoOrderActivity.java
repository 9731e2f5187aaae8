/*
 * Shows the result of a sign-in check for an order passed in the launching Intent. The scanStatus
 * extra picks the state icon and text. The serializable "data" extra fills the registrant line,
 * order number, headcount, ticket price, total and sign-in time. Tapping the registrant line opens
 * a bottom sheet that lists every join user.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.communityUser.adapter.JoinUserAdapter;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;

import app.common.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.Objects;

public class QianDaoOrderActivity extends BaseActivity {

    @BindView(R.id.img_state)
    public ImageView imgState;
    @BindView(R.id.txt_state)
    public TextView txtState;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.txt_title_phone)
    public TextView txtTitlePhone;
    @BindView(R.id.txt_order)
    public TextView txtOrder;
    @BindView(R.id.txt_num)
    public TextView txtNum;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.ll_center)
    public LinearLayout llCenter;

    @Override
    public int getLayout() {
        return R.layout.qian_dao_order_activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initEventAndData() {
        initToolBar("签到详情");
        MOrderDetailBean data = (MOrderDetailBean) getIntent().getSerializableExtra("data");
        // scanStatus 1 means verified and 2 means already signed in. Any other value, including
        // the default 0 when the extra is missing, leaves the layout's state image and text as
        // they are.
        int scanStatus = getIntent().getIntExtra("scanStatus", 0);
        if (scanStatus == 1) {
            txtState.setText("验证通过");
            imgState.setImageResource(R.mipmap.icon_state_ok);
        } else if (scanStatus == 2) {
            txtState.setText("用户已签到");
            imgState.setImageResource(R.mipmap.icon_state_warning);

        }
        // Without the data extra, no order fields are filled and the registrant line has no click
        // listener.
        if (data != null) {
            // One registrant shows the nickname, passed to AppUtils.ellipsize with 6, plus the
            // order's phone. Several registrants show the first nickname and the count, so three
            // users give "报名人: name (phone 等)3 人 ". A null or empty list leaves the line as the
            // layout sets it.
            if (data.getJoinUsers() != null && data.getJoinUsers().size() == 1)
                txtTitlePhone.setText("报名人: " + AppUtils.ellipsize(data.getJoinUsers().get(0).getNickname(), 6) + " (" + data.getPhone() + ")");
            if (data.getJoinUsers() != null && data.getJoinUsers().size() > 1)
                txtTitlePhone.setText("报名人: " + AppUtils.ellipsize(data.getJoinUsers().get(0).getNickname(), 6) + " (" + data.getPhone() + " 等)" + data.getJoinUsers().size() + " 人 ");
            // The listener is set whatever the number of registrants.
            txtTitlePhone.setOnClickListener(v -> {
                showJoinListDialog(data);
            });

            txtOrder.setText("订单编号: " + data.getOutTradeNo());
            // Headcount and unit price share one line, separated by spaces.
            txtNum.setText("报名人数: " + data.getNum() + "     票价: ¥" + data.getPrice());
            txtPrice.setText("票总价: ¥" + data.getTotalFee());
            txtTime.setText("签到/入场时间: " + data.getSignInTime());
        }

    }

    private void showJoinListDialog(MOrderDetailBean data) {
        // The dialog takes the BottomDialog style and its animation, and is pinned to the bottom
        // of the screen.
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = View.inflate(this, R.layout.dialog_community_joinuser, null);
        dialog.setContentView(contentView);
        // Stretches the sheet's content to the full screen width.
        contentView.getLayoutParams().width = ScreenUtils.getScreenWidth();
        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Lists the same join users on item_normal_left_text rows.
        JoinUserAdapter joinuserAdapter = new JoinUserAdapter(R.layout.item_normal_left_text, data.getJoinUsers());
        recyclerView.setAdapter(joinuserAdapter);

        dialog.show();
    }

}
