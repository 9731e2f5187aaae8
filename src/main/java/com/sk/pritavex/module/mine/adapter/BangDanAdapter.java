/*
 * Binds BangDan items into numbered rows showing a rank, username, count and money. The row at
 * adapter position 1 is handled apart from the others: it shows the item's own top value and dark
 * money text. Every other row shows a rank computed from its position, with green money text.
 */
package com.sk.pritavex.module.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.mine.model.BangDan;

import app.common.util.AppUtils;

import java.util.List;

public class BangDanAdapter extends BaseQuickAdapter<BangDan, BaseViewHolder> {
    public BangDanAdapter(int layoutResId, List<BangDan> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, final BangDan item) {
        TextView txt_top = helper.getView(R.id.txt_top);
        // Position 1 shows item.getTop(). Other positions show the position minus one, so position
        // 3 shows "2" and position 6 shows "5".
        if (helper.getAdapterPosition() == 1) {
            txt_top.setText(item.getTop());
        } else {
            txt_top.setText((helper.getAdapterPosition() - 1) + "");
        }

        TextView txt_name = helper.getView(R.id.txt_name);
        // The username goes through AppUtils.ellipsize with a limit of 12.
        txt_name.setText(AppUtils.ellipsize(item.getUsername(), 12));
        TextView txt_num = helper.getView(R.id.txt_num);
        txt_num.setText(item.getNum() + "");
        TextView txt_sum_money = helper.getView(R.id.txt_sum_money);
        txt_sum_money.setText(item.getMoney() + "(元)");

        // The colour is set in both branches so a recycled row never keeps the other colour.
        if (helper.getAdapterPosition() == 1) {
            txt_sum_money.setTextColor(Color.parseColor("#111111"));
        } else {
            txt_sum_money.setTextColor(Color.parseColor("#209020"));

        }

    }
}
