/*
 * Binds group-buy goods: picture, title, struck-through market price, current price, reward per
 * order, total and remaining stock, and a forward label for joined items. The reward and stock
 * lines are built with SpanUtils, so only their figures are green while the labels keep the
 * default colour.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import app.common.cache.ImageLoader;

import java.util.List;

public class TuanGouAdapter extends BaseHolderAdapter {

    public TuanGouAdapter(int layoutId, List<Object> data) {
        super(layoutId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Context context = helper.itemView.getContext();
        // Items are held as Object, so each one must be a TuanGou_PingTai_Goods.ListBean or this
        // cast throws.
        TuanGou_PingTai_Goods.ListBean data = (TuanGou_PingTai_Goods.ListBean) item;
        // 图片
        ImageView img_pic = helper.getView(R.id.img_pic);
        // 名字
        TextView txt_name = helper.getView(R.id.txt_name);
        // 原价
        TextView txt_origin_price = helper.getView(R.id.txt_origin_price);
        //现价
        TextView txt_price = helper.getView(R.id.txt_price);
        //奖励
        TextView txt_jiangli = helper.getView(R.id.txt_jiangli);
        //总库存 剩余
        TextView txt_left = helper.getView(R.id.txt_left);
        //转发
        TextView txt_zhuanfa = helper.getView(R.id.txt_zhuanfa);
        //图片
        ImageLoader.loadRoundedContextImage(context, data.getPic(), img_pic, 10.0F);
        //奖励
        SpanUtils utils = new SpanUtils();
        utils.append("奖励:");
        // The color set next applies to this appended value, so a reward of 2 renders "奖励:2元/单"
        // with only "2" green.
        utils.append(data.getRewardMoney());
        utils.setForegroundColor(context.getResources().getColor(R.color.colorGreen));
        utils.append("元/单");
        SpannableStringBuilder s3 = utils.create();
        //总库存 剩余
        SpanUtils utils5 = new SpanUtils();
        utils5.append("总库存: ");
        // Each setForegroundColor colours the number appended just before it, so both stock
        // figures are green while the labels are not; e.g. 100 and 40 give "总库存: 100 剩余: 40".
        utils5.append(data.getTotalStock() + "");
        utils5.setForegroundColor(context.getResources().getColor(R.color.colorGreen));
        utils5.append(" 剩余: ");
        utils5.append(data.getLeftStock() + "");
        utils5.setForegroundColor(context.getResources().getColor(R.color.colorGreen));
        SpannableStringBuilder s4 = utils5.create();
        txt_origin_price.setText(data.getMarketPrice());
        //设置中划线
        txt_origin_price.setPaintFlags(txt_origin_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_price.setText(data.getPrice());
        txt_jiangli.setText(s3);
        txt_left.setText(s4);
        txt_name.setText(data.getTaskTitle());
        // Only isJoin 1 shows the forward label; any other value hides it, and it is set both ways
        // so recycled rows do not keep the last state.
        if (data.getIsJoin() == 1) {
            //已参加的
            txt_zhuanfa.setVisibility(View.VISIBLE);
        } else {
            //未参加的
            txt_zhuanfa.setVisibility(View.GONE);
        }



    }
}
