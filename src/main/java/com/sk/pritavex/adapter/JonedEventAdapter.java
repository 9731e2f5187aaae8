/*
 * Binds each event entry to one row: the name, a time line made of the formatted create time plus
 * either a remaining-time or a registration-closed notice, a colored price, and a background image
 * loaded with Glide. The caller supplies the row layout, and BaseQuickAdapter calls convert once
 * for each row it binds.
 */
package com.sk.pritavex.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.EventListBean;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

public class JonedEventAdapter extends BaseQuickAdapter<EventListBean.DataBean, BaseViewHolder> {
    public JonedEventAdapter(int layoutResId, @Nullable List<EventListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventListBean.DataBean item) {
        String createTime = item.getCreate_time();
        helper.setText(R.id.event_name,item.getName());
        // The apply end time is converted once through MyUtils.timedate. The comparison and the
        // time-difference call both use that same converted string.
        String applyEndTime = MyUtils.timedate(String.valueOf(item.getApply_end_time()));
        if(MyUtils.compareTwoTime("",applyEndTime)){
            String leaveTime= MyUtils.getTimeDifference("",applyEndTime);
            helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(createTime)+"   距离结束还有"+leaveTime);
        }else{
            helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(createTime)+"   报名已截止");

        }

        // A price above zero shows with the ￥ prefix in red. Zero or less shows the free label in
        // green. min_price must parse as a number, or parseDouble throws NumberFormatException.
        if(Double.parseDouble(item.getMin_price())>0){
            helper.setText(R.id.tv_price,"￥"+item.getMin_price()).setTextColor(R.id.tv_price, Color.parseColor("#ff5050"));
        }else{
            helper.setText(R.id.tv_price,"免费").setTextColor(R.id.tv_price, Color.parseColor("#219021"));
        }

        Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));
    }
}
