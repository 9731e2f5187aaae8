/*
 * Shows repair records as text rows with their content, creation time and a status label.
 */
package com.sk.pritavex.module.publish.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.publish.model.MenJinRepairBean;

import java.util.List;

public class MenjinRepairAdapter extends BaseQuickAdapter<MenJinRepairBean, BaseViewHolder> {
    public MenjinRepairAdapter(List<MenJinRepairBean> data) {
        super(R.layout.item_repair_text, data);
    }

    /**
     * Suppresses the lint warning about building displayed text by concatenation, as the status
     * branch below does.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, MenJinRepairBean item) {
        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText(item.getContent());
        TextView txt_sub = helper.getView(R.id.txt_sub);
        txt_sub.setText(item.getCreateTime());
        TextView txt_state = helper.getView(R.id.txt_state);
        // Status 0 gets a fixed label; any other value is shown as its number, so status 3 appears
        // as 3.
        if (item.getStatus() == 0) {
            txt_state.setText("待受理");
        } else {
            txt_state.setText(item.getStatus() + "");
        }
    }
}
