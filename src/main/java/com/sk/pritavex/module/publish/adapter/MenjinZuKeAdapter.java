/*
 * Binds each MenJinFangKeBean item into an item_sub_text row, with its name in the main text view
 * and its login phone in the sub text view.
 */
package com.sk.pritavex.module.publish.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;

import java.util.List;

public class MenjinZuKeAdapter extends BaseQuickAdapter<MenJinFangKeBean, BaseViewHolder> {
    public MenjinZuKeAdapter(List<MenJinFangKeBean> data) {
        super(R.layout.item_sub_text, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MenJinFangKeBean item) {
        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText(item.getName());
        TextView txt_sub = helper.getView(R.id.txt_sub);
        // The phone is shown exactly as stored, with no formatting.
        txt_sub.setText(item.getLoginphone());
    }
}
