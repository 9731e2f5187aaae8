/*
 * Binds the purchase records of a task: buyer nickname with order total, purchase time, phone
 * number, and a delivery type that all rows share.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.communityUser.model.MyMissionDetail;

import app.common.util.AppUtils;

import java.util.List;

public class MyMissionDetailAdapter extends BaseHolderAdapter {

    /**
     * Holds one value for every row rather than per item; it starts empty, so rows show "快递方式:"
     * with nothing after it until it is set.
     */
    public String sendType = "";

    public MyMissionDetailAdapter(int layoutId, List<Object> data) {
        super(layoutId, data);
    }


    /**
     * Affects only rows bound afterwards; rows already on screen keep the old text until the list
     * is refreshed.
     */
    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        helper.itemView.getContext();
        MyMissionDetail.BuyListBean data = (MyMissionDetail.BuyListBean) item;

        TextView txt_left = helper.getView(R.id.txt_left);
        TextView txt_right = helper.getView(R.id.txt_right);
        //联系方式
        TextView txt_contact = helper.getView(R.id.txt_contact);
        //快递方式
        TextView txt_receiving_type = helper.getView(R.id.txt_receiving_type);

        //联系方式
        txt_contact.setText("联系方式:" + data.getPhone());
        //快递方式
        txt_receiving_type.setText("快递方式:" + sendType);
        // The nickname passes through AppUtils.ellipsize with a limit of 10 before "购买了<total>单"
        // is appended.
        txt_left.setText(AppUtils.ellipsize(data.getNickname(), 10) + "购买了" + data.getTotal() + "单");
        txt_right.setText(data.getCreateTime());
    }
}
