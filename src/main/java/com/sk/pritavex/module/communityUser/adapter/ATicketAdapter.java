/*
 * Fills each ticket row with its title and one summary line built from the price, ticket count,
 * and per-person limit.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ATicket;

import java.util.List;

public class ATicketAdapter extends BaseQuickAdapter<ATicket,BaseViewHolder> {

    public ATicketAdapter(int layoutResId, List<ATicket> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, ATicket item) {

        TextView txt_title = helper.getView(R.id.txt_title);
        txt_title.setText(item.getTitle());

        TextView txt_info = helper.getView(R.id.txt_info);
        // For example, price 50, num 100 and limit 2 give "¥ 50 | 100张 限购2张/人"; the values are
        // joined as returned, with no number formatting.
        txt_info.setText("¥ " + item.getPrice() + " | " + item.getNum() + "张 " + "限购" + item.getLimtNum() + "张/人");
    }
}
