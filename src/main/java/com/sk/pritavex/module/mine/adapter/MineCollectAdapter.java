/*
 * Binds MyCollect items into rows with a picture, a community name with a location icon, a
 * bracketed activity type, a shortened title, a tip line and prices. Later checks overwrite
 * earlier ones, so the result depends on their order. The generic tip and price rules run first,
 * then the "闲置" and "抽奖" checks replace parts of them. The status view is hidden on every row.
 */
package com.sk.pritavex.module.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.mine.model.MyCollect;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MineCollectAdapter extends BaseHolderAdapter {

    public MineCollectAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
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
        TextView txt_market_price = helper.getView(R.id.txt_market_price);

        // This adapter never shows a status, so it is hidden on each bind.
        txt_status.setVisibility(View.GONE);
        Drawable drawable = helper.itemView.getContext().getResources().getDrawable(R.mipmap.icon_white_location);
        // setCompoundDrawables draws with the drawable's bounds, so they must be set first: 11 by
        // 14 dp, converted to pixels for the device.
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(helper.itemView.getContext(), 11), AutoSizeUtils.dp2px(helper.itemView.getContext(), 14));
        txt_community_name.setCompoundDrawables(drawable, null, null, null);


        MyCollect data = (MyCollect) item;
        ImageLoader.loadPlaceholderImage(context, data.getPic(), img_pic);
        txt_community_name.setText(data.getCommunityName());
        txt_flag.setText("【" + data.getActivityType_text() + "】");
        txt_info.setText(AppUtils.ellipsize(data.getTitle(), 14));
        // equals is called on getModelName(), so a null model name throws. Only "info" hides the
        // tip.
        if (data.getModelName().equals("info")) {
            txt_tip.setVisibility(View.GONE);
        } else {
            txt_tip.setVisibility(View.VISIBLE);
        }
        // A null or empty left time selects the closed-signup text.
        if (TextUtils.isEmpty(data.getLeftTime())) {
            txt_tip.setText("报名已截止");
        } else {
            txt_tip.setText("距报名截止时间还剩: " + data.getLeftTime());
        }


        // A non-empty group-buy price is shown instead of the plain price.
        if (TextUtils.isEmpty(data.getGbuyPrice())) {
            txt_price.setText(data.getPrice());
        } else {
            txt_price.setText(data.getGbuyPrice());

        } if (TextUtils.isEmpty(data.getMarketPrice())) {
            // A missing market price hides the view so a recycled row's old value does not show.
            txt_market_price.setVisibility(View.GONE);
        } else {
            txt_market_price.setVisibility(View.VISIBLE);
            txt_market_price.setText(data.getMarketPrice());
            // Strike-through is added on top of the paint's existing flags.
            txt_market_price.getPaint().setFlags(txt_market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中滑线
        }
        // This runs after the generic price rule and replaces it. A "闲置" item hides the tip and
        // shows "面议" only when the price is exactly "0.00". Otherwise "12.50" becomes "现价: ¥
        // 12.50元", and "0" or "0.0" also take this branch.
        if (data.getActivityType_text().equals("闲置")) {
            txt_tip.setVisibility(View.GONE);
            if (data.getPrice().equals("0.00")) {
                txt_price.setText("面议");
            } else {
                txt_price.setText("现价: ¥ " + data.getPrice() + "元");
            }
        }
        // For "抽奖" items only the tip text changes; its visibility stays as the model-name check
        // set it.
        if (data.getActivityType_text().equals("抽奖")) {
            if (TextUtils.isEmpty(data.getLeftTime())) {
                txt_tip.setText("抽奖已截止");
            } else {
                txt_tip.setText("距抽奖截止时间还剩: " + data.getLeftTime());
            }
        }
    }
}
