/*
 * Binds one joined-activity record per row. convert casts each item to MyJoin, gives the
 * community-name and deadline views sized left-hand icons, loads the picture, and fills the title,
 * type tag, deadline text and price. Rows are recycled, so each branch below sets the views it
 * touches, including an empty price text.
 */
package com.sk.pritavex.module.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.mine.model.MyJoin;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 我的参与的活动
 */
public class MineJoinAdapter extends BaseHolderAdapter {

    public int type;

    public MineJoinAdapter(int layoutResId, List<Object> data, int type) {
        super(layoutResId, data);
        this.type=type;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Context context = helper.itemView.getContext();
        ImageView img_pic = helper.getView(R.id.img_pic);
        TextView txt_community_name = helper.getView(R.id.txt_community_name);
        TextView txt_flag = helper.getView(R.id.txt_flag);
        TextView txt_info = helper.getView(R.id.txt_info);
        TextView txt_tip = helper.getView(R.id.txt_tip);
        TextView txt_price = helper.getView(R.id.txt_price);
        TextView txt_status = helper.getView(R.id.txt_status);
        // The status view is hidden on every bind, so a recycled row never keeps a status shown
        // for another record.
        txt_status.setVisibility(View.GONE);

        // setCompoundDrawables only draws a drawable that has bounds. Each icon therefore gets
        // explicit bounds before it is attached, in pixels converted from dp: 11 by 14 for the
        // location icon and 11 by 11 for the clock icon.
        Drawable drawable = helper.itemView.getContext().getResources().getDrawable(R.mipmap.icon_white_location);
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(helper.itemView.getContext(), 11), AutoSizeUtils.dp2px(helper.itemView.getContext(), 14));
        txt_community_name.setCompoundDrawables(drawable, null, null, null);

        // The cast throws ClassCastException if the list holds anything other than MyJoin.
        MyJoin data = (MyJoin) item;
        Drawable drawable_time_left = helper.itemView.getContext().getResources().getDrawable(R.mipmap.icon_time_left);
        drawable_time_left.setBounds(0, 0, AutoSizeUtils.dp2px(helper.itemView.getContext(), 11), AutoSizeUtils.dp2px(helper.itemView.getContext(), 11));
        txt_tip.setCompoundDrawables(drawable_time_left, null, null, null);


        ImageLoader.loadPlaceholderImage(context, data.getPic(), img_pic);
        txt_community_name.setText(data.getCommunityName());
        txt_flag.setText("【" + data.getActivityType_text() + "】");
        // Titles pass through AppUtils.ellipsize with a limit of 14.
        txt_info.setText(AppUtils.ellipsize(data.getTitle(), 14));

        // A null or empty left time shows the registration-closed text. Otherwise the remaining
        // time is appended after the countdown label.
        if (TextUtils.isEmpty(data.getLeftTime())){
            txt_tip.setText("报名已截止");
        }else {
            txt_tip.setText("离报名截止还有: "+data.getLeftTime());
        }

        // An empty price clears the text rather than leaving a recycled value. Only the exact
        // string "0.00" shows the free label. Any other value, e.g. "25.00", becomes "¥ 25.00元",
        // so "0" or "0.0" is not shown as free because the check is string equality.
        if (TextUtils.isEmpty(data.getPrice())) {
            txt_price.setText("");
        }else{
            if(data.getPrice().equals("0.00")){
                txt_price.setText("免费");
            }else {
                txt_price.setText("¥ "+data.getPrice()+"元");
            }
        }

    }

}
