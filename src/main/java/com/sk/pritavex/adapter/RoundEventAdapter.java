/*
 * Fills nearby-activity rows with name, sign-up count, community, address, cover image and a price
 * label. The time line joins the formatted creation time with either a remaining-time text or a
 * closed notice. The deadline is formatted by MyUtils.timedate, and MyUtils also decides which
 * time branch applies and produces the remaining-time text.
 */
package com.sk.pritavex.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.RoundSourceBean;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

/**
 * 周边活动
 */

public class RoundEventAdapter extends BaseQuickAdapter<RoundSourceBean.DataBean.ActivityBean, BaseViewHolder> {

    public RoundEventAdapter(int layoutResId, @Nullable List<RoundSourceBean.DataBean.ActivityBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, RoundSourceBean.DataBean.ActivityBean item) {
        String time = item.getCreate_time();
        helper.setText(R.id.event_name, item.getName());
        // numAll is joined with the 人报名 suffix, so 12 becomes "12人报名".
        helper.setText(R.id.order_num, item.getNumAll() + "人报名");
        // Appending "" turns apply_end_time into a String whatever its type, so timedate always
        // receives text.
        String apply_end_time = MyUtils.timedate(item.getApply_end_time() + "");
        // When compareTwoTime returns true, the line ends with the difference text from
        // getTimeDifference. Otherwise it ends with the 报名已截止 notice.
        if (MyUtils.compareTwoTime("", apply_end_time)) {
            String diff = MyUtils.getTimeDifference("", apply_end_time);
            helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(time) + "   距离结束还有" + diff);
        } else {
            helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(time) + "   报名已截止");
        }
        helper.setText(R.id.event_name, item.getName())
                .setText(R.id.tv_name, item.getCommunity_name())
                .setText(R.id.tv_location, item.getAddress());
        Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));
        // min_price must parse as a decimal, and null or unparseable text throws from parseDouble.
        // "0" or negative text shows 免费 in the second color, while "9.9" shows ￥9.9 in the first.
        if (Double.parseDouble(item.getMin_price()) > 0) {
            helper.setText(R.id.tv_price, "￥" + item.getMin_price())
                    .setTextColor(R.id.tv_price, Color.parseColor("#ff5050"));
        } else {
            helper.setText(R.id.tv_price, "免费")
                    .setTextColor(R.id.tv_price, Color.parseColor("#219021"));
        }
    }
}
