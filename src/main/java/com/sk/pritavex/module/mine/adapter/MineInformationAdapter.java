/*
 * Binds several record types into one row layout, chosen by the infoType given to the constructor.
 * Types 1 and 5 cast items to MyJoin, 2 to MySecondHand, 3 to MyCollect and 4 to MyWelfare. Each
 * branch fills the picture, community name, bracketed type, shortened title, tip and price with
 * its own rules for deadlines and free or negotiable prices. Every bind first hides the status
 * view and puts a location icon on the community name, and only branch 2 can show the status
 * again. Any other infoType leaves just that shared setup.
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
import com.sk.pritavex.module.mine.model.MyCollect;
import com.sk.pritavex.module.mine.model.MyJoin;
import com.sk.pritavex.module.mine.model.MySecondHand;
import com.sk.pritavex.module.mine.model.MyWelfare;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MineInformationAdapter extends BaseHolderAdapter {
    /**
     * Must match the runtime type of every item in the list, because each branch casts without
     * checking; a mismatch throws ClassCastException.
     */
    public int infoType;

    public MineInformationAdapter(int layoutResId, List<Object> data, int infoType) {
        super(layoutResId, data);
        this.infoType = infoType;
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

        // Reset on every bind so a recycled row that showed a status does not keep it.
        txt_status.setVisibility(View.GONE);
        Drawable drawable = helper.itemView.getContext().getResources().getDrawable(R.mipmap.icon_white_location);
        // Bounds of 11 by 14 dp must be set before setCompoundDrawables, which draws the icon with
        // them.
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(helper.itemView.getContext(), 11), AutoSizeUtils.dp2px(helper.itemView.getContext(), 14));
        txt_community_name.setCompoundDrawables(drawable, null, null, null);

        if (infoType == 1) {
            MyJoin data = (MyJoin) item;
            // Join rows also put the icon_time_left drawable, 11 by 11 dp, in front of the tip
            // text.
            Drawable drawable_time_left = helper.itemView.getContext().getResources().getDrawable(R.mipmap.icon_time_left);
            drawable_time_left.setBounds(0, 0, AutoSizeUtils.dp2px(helper.itemView.getContext(), 11), AutoSizeUtils.dp2px(helper.itemView.getContext(), 11));
            txt_tip.setCompoundDrawables(drawable_time_left, null, null, null);
            ImageLoader.loadPlaceholderImage(context, data.getPic(), img_pic);
            txt_community_name.setText(data.getCommunityName());
            txt_flag.setText("【" + data.getActivityType_text() + "】");
            txt_info.setText(AppUtils.ellipsize(data.getTitle(), 14));
            // A null or empty left time means signup has closed; otherwise the remaining time is
            // appended.
            if (TextUtils.isEmpty(data.getLeftTime())) {
                txt_tip.setText("报名已截止");
            } else {
                txt_tip.setText("离报名截止还有: " + data.getLeftTime());
            }

            // Empty or null gives blank text, exactly "0.00" gives "免费", and any other value, such
            // as "30", gives "¥ 30元".
            if (TextUtils.isEmpty(data.getPrice())) {
                txt_price.setText("");
            } else {
                if (data.getPrice().equals("0.00")) {
                    txt_price.setText("免费");
                } else {
                    txt_price.setText("¥ " + data.getPrice() + "元");
                }
            }
        } else if (infoType == 2) {
            MySecondHand data = (MySecondHand) item;
            //状态 -1下架
            if (data.getStatus() == -1) {
                // Only -1 shows the status; every other value keeps the hidden state from the
                // shared reset.
                txt_status.setVisibility(View.VISIBLE);
                txt_status.setText("已下架");
            }
            ImageLoader.loadPlaceholderImage(context, data.getPic(), img_pic);
            txt_community_name.setText(data.getCommunityName());
            txt_flag.setText("【闲置】");
            txt_info.setText(AppUtils.ellipsize(data.getTitle(), 14));
            // In this branch the tip line shows the market price instead of a deadline.
            txt_tip.setText("原价: " + data.getMarketPrice());
            // equals is called on the price itself, so a null price throws here. Exactly "0.00"
            // shows "面议" and any other value shows the current price.
            if (data.getPrice().equals("0.00")) {
                txt_price.setText("面议");
            } else {
                txt_price.setText("现价: ¥ " + data.getPrice() + "元");
            }

        } else if (infoType == 3) {
            MyCollect data = (MyCollect) item;
            ImageLoader.loadPlaceholderImage(context, data.getPic(), img_pic);
            txt_community_name.setText(data.getCommunityName());
            txt_flag.setText("【" + data.getActivityType_text() + "】");
            txt_info.setText(AppUtils.ellipsize(data.getTitle(), 14));
            // Only a first pass: the check at the end of this branch sets tip visibility again on
            // both of its paths, so changing this alone has no visible effect.
            if (data.getModelName().equals("info")) {
                txt_tip.setVisibility(View.GONE);
            } else {
                txt_tip.setVisibility(View.VISIBLE);
            }
            // Same deadline text rule as in the standalone collect list.
            if (TextUtils.isEmpty(data.getLeftTime())) {
                txt_tip.setText("报名已截止");
            } else {
                txt_tip.setText("距报名截止时间还剩: " + data.getLeftTime());
            }

            // Same empty, "0.00" and other-value mapping as branch 1. For "闲置" items the check
            // below replaces it with "面议" or the current price.
            if (TextUtils.isEmpty(data.getPrice())) {
                txt_price.setText("");
            } else {
                if (data.getPrice().equals("0.00")) {
                    txt_price.setText("免费");
                } else {
                    txt_price.setText("¥ " + data.getPrice() + "元");
                }
            }
            // This block runs last, so it decides the final tip visibility and price for collect
            // rows. Idle items hide the tip and show the negotiable or current price, and every
            // other type shows the tip unless the model name is info.
            if (data.getActivityType_text().equals("闲置")) {
                txt_tip.setVisibility(View.GONE);
                if (data.getPrice().equals("0.00")) {
                    txt_price.setText("面议");
                } else {
                    txt_price.setText("现价: ¥ " + data.getPrice() + "元");
                }
            } else {
                txt_tip.setVisibility(data.getModelName().equals("info") ? View.GONE : View.VISIBLE);
            }


        } else if (infoType == 4) {
            // Welfare rows follow branch 3 but never read a model name, so the tip ends up visible
            // for every type except "闲置".
            MyWelfare data = (MyWelfare) item;
            ImageLoader.loadPlaceholderImage(context, data.getPic(), img_pic);
            txt_community_name.setText(data.getCommunityName());
            txt_flag.setText("【" + data.getActivityType_text() + "】");


            if (TextUtils.isEmpty(data.getLeftTime())) {
                txt_tip.setText("报名已截止");
            } else {
                txt_tip.setText("距报名截止时间还剩: " + data.getLeftTime());
            }
            txt_info.setText(AppUtils.ellipsize(data.getTitle(), 14));
            // Blank for an empty or null price, "免费" for "0.00", otherwise "¥ " plus the price and
            // "元". The "闲置" check below may replace this text.
            if (TextUtils.isEmpty(data.getPrice())) {
                txt_price.setText("");
            } else {
                if (data.getPrice().equals("0.00")) {
                    txt_price.setText("免费");
                } else {
                    txt_price.setText("¥ " + data.getPrice() + "元");
                }
            }
            // equals is called on the type text and, inside, on the price, so a null in either
            // throws. For example, a "闲置" item priced "0.00" ends with "面议" and no tip.
            if (data.getActivityType_text().equals("闲置")) {
                txt_tip.setVisibility(View.GONE);
                if (data.getPrice().equals("0.00")) {
                    txt_price.setText("面议");
                } else {
                    txt_price.setText("现价: ¥ " + data.getPrice() + "元");
                }
            } else {
                // Set explicitly because a recycled row may have hidden the tip for a "闲置" item.
                txt_tip.setVisibility(View.VISIBLE);
            }

        } else if (infoType == 5) {
            // Binds exactly as branch 1 does, with the same icon, deadline text and price mapping,
            // so both infoType values give identical rows.
            MyJoin data = (MyJoin) item;
            Drawable drawable_time_left = helper.itemView.getContext().getResources().getDrawable(R.mipmap.icon_time_left);
            drawable_time_left.setBounds(0, 0, AutoSizeUtils.dp2px(helper.itemView.getContext(), 11), AutoSizeUtils.dp2px(helper.itemView.getContext(), 11));
            txt_tip.setCompoundDrawables(drawable_time_left, null, null, null);

            ImageLoader.loadPlaceholderImage(context, data.getPic(), img_pic);
            txt_community_name.setText(data.getCommunityName());
            txt_flag.setText("【" + data.getActivityType_text() + "】");
            txt_info.setText(AppUtils.ellipsize(data.getTitle(), 14));
            if (TextUtils.isEmpty(data.getLeftTime())) {
                txt_tip.setText("报名已截止");
            } else {
                txt_tip.setText("离报名截止还有: " + data.getLeftTime());
            }

            if (TextUtils.isEmpty(data.getPrice())) {
                txt_price.setText("");
            } else {
                if (data.getPrice().equals("0.00")) {
                    txt_price.setText("免费");
                } else {
                    txt_price.setText("¥ " + data.getPrice() + "元");
                }
            }
        }

    }
}
