/*
 * Shows each participant of an order as a read-only form with a position title, name, phone, memo,
 * and address. The pick-up and choose sections stay hidden.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;

import java.util.List;

public class CheckUserInfoAdapter extends BaseQuickAdapter<MOrderDetailBean.JoinUsersBean, BaseViewHolder> {

    public int userInfoType = 1;//表单类型
    public int activityType;


    public CheckUserInfoAdapter(List<MOrderDetailBean.JoinUsersBean> data, int type, int activityType) {
        super(R.layout.item_input_userinfo, data);
        userInfoType = type;
        this.activityType = activityType;
    }

    @Override
    public void convert(BaseViewHolder helper, MOrderDetailBean.JoinUsersBean item) {
        // Layout position is zero-based, so the first row reads "第1位".
        helper.setText(R.id.tvTitle, "第" + (helper.getLayoutPosition() + 1) + "位");
        EditText edName = helper.getView(R.id.edName);
        EditText edPhoneNumber = helper.getView(R.id.edPhoneNumber);
        TextView txtAddress = helper.getView(R.id.txt_address);
        EditText edMemo = helper.getView(R.id.ed_memo);

        // The inputs are disabled so the reused input layout only displays the participant's data.
        edName.setEnabled(false);
        edPhoneNumber.setEnabled(false);
        edMemo.setEnabled(false);

        LinearLayout ll_ziti = helper.getView(R.id.ll_ziti);
        LinearLayout ll_choose = helper.getView(R.id.ll_choose);
        helper.getView(R.id.ll_address);

        ll_ziti.setVisibility(View.GONE);
        ll_choose.setVisibility(View.GONE);

        // Null fields become "", so a recycled row does not keep the previous participant's text.
        edName.setText(item.getNickname() == null ? "" : item.getNickname());
        edPhoneNumber.setText(item.getTelnum() == null ? "" : item.getTelnum());
        edMemo.setText(item.getMemo() == null ? "" : item.getMemo());
        // An address bean with id 0 counts as no address, just like a null bean.
        if (item.getAddressInfoBean() == null || item.getAddressInfoBean().getId() == 0) {
            txtAddress.setText("");
        } else {
            txtAddress.setText(item.getAddressInfoBean().getAddress());
        }
    }

}
