/*
 * Lists enrolment options with a name and a price, and highlights the checked one. The price shown
 * depends on the mode passed at construction.
 */
package com.sk.pritavex.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.EventDetailBeen;

import java.util.List;

public class EnrolmentAdapter extends BaseQuickAdapter<EventDetailBeen.EnrolmentBean, BaseViewHolder> {

    /**
     * 0 selects the normal price, shown as "免费" when not positive; any other value shows the
     * group-buy price.
     */
    public int type;

    public EnrolmentAdapter(List<EventDetailBeen.EnrolmentBean> data, int type) {
        super(R.layout.item_enrolment, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, EventDetailBeen.EnrolmentBean item) {
        helper.setText(R.id.tvTitle, item.getName());
        if (type == 0) {
            // getPrice must parse as a number; e.g. "0.00" shows "免费" and "12.5" shows "¥12.5".
            helper.setText(R.id.tv_price, Double.parseDouble(item.getPrice()) > 0 ? "¥" + item.getPrice() : "免费");
        } else {
            helper.setText(R.id.tv_price, "¥" + item.getGbuyPrice());
        }
        // Only isCheck equal to 1 gets the chosen background; every other value gets the default.
        if (item.isCheck() == 1) {
            helper.setBackgroundRes(R.id.fl_content, R.drawable.bg_community_choose);
        } else {
            helper.setBackgroundRes(R.id.fl_content, R.drawable.bg_recycler_default);
        }
    }
}
