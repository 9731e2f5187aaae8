/*
 * Shows a mixed list of event sources in two layouts chosen by each item's type. Type 0 uses
 * item_round_source and type 1 uses item_recommend_event. convert writes the shared fields for
 * both types, and only type 0 also shows the sign-up count.
 */
package com.sk.pritavex.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.MoreSourceListBean;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

public class MoreRoundSourceAdapter extends BaseMultiItemQuickAdapter<MoreSourceListBean.DataBean, BaseViewHolder> {
    public MoreRoundSourceAdapter(List<MoreSourceListBean.DataBean> data) {
        super(data);
        // Type keys map each item's getItemType value to a layout. An item that returns any key
        // not registered here has no layout in this adapter.
        addItemType(0, R.layout.item_round_source);
        addItemType(1, R.layout.item_recommend_event);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreSourceListBean.DataBean item) {
        String createTime = item.getCreate_time();

        helper.setText(R.id.event_name, item.getName());
        // Prices above zero appear in red as ￥ plus the value, and zero or less appears as the
        // free label in green. min_price must be numeric.
        if(Double.parseDouble(item.getMin_price())>0){
            helper.setText(R.id.tv_price,"￥"+item.getMin_price()).setTextColor(R.id.tv_price, Color.parseColor("#ff5050"));
        }else{
            helper.setText(R.id.tv_price,"免费").setTextColor(R.id.tv_price, Color.parseColor("#219021"));
        }
        // The converted apply end time picks the time suffix: a countdown built by
        // MyUtils.getTimeDifference, or the registration-closed notice.
        String applyEndTime = MyUtils.timedate(String.valueOf(item.getApply_end_time()));
        if(MyUtils.compareTwoTime("",applyEndTime)){
            String leaveTime= MyUtils.getTimeDifference("",applyEndTime);
            helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(createTime)+"   距离结束还有"+leaveTime);
        }else{
            helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(createTime)+"   报名已截止");

        }
        helper.setText(R.id.event_name, item.getName()).setText(R.id.tv_name, item.getCommunity_name())
                .setText(R.id.tv_location, item.getAddress());
        Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));


        // Only type 0 writes order_num, so the order count is set only on the round-source layout.
        // Type 1 gets no extra binding.
        switch (item.getItemType()) {
            case 0:
                // Example: with orders 5, the text is "5人报名".
                helper.setText(R.id.order_num, item.getOrders() + "人报名");
                break;
        }
    }

}
