/*
 * Binds a user's MyMission.ListBean tasks: type title, picture, name, price, completed count,
 * minimum required orders, commission and a completion-status badge. The completed count and
 * commission are built with SpanUtils so that only the number or amount is drawn green, while the
 * surrounding words keep the default colour.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.communityUser.model.MyMission;

import app.common.cache.ImageLoader;

import java.util.List;

public class MyMissionAdapter extends BaseHolderAdapter {

    public MyMissionAdapter(int layoutId, List<Object> data) {
        super(layoutId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Context context = helper.itemView.getContext();
        // Items are held as Object, so each one must be a MyMission.ListBean or this cast throws.
        MyMission.ListBean data = (MyMission.ListBean) item;
        //标题
        TextView txt_title_type = helper.getView(R.id.txt_title_type);
        //状态
        TextView txt_status = helper.getView(R.id.txt_status);
        // 图片
        ImageView img_pic = helper.getView(R.id.img_pic);
        // 名称
        TextView txt_name = helper.getView(R.id.txt_name);
        // 价钱
        TextView txt_price = helper.getView(R.id.txt_price);
        // 已完成
        TextView txt_comp = helper.getView(R.id.txt_comp);
        // 佣金
        TextView txt_yongji = helper.getView(R.id.txt_yongji);
        //至少需要完成
        TextView txt_mission_under = helper.getView(R.id.txt_mission_under);


        txt_title_type.setText(data.getActivityType_text());
        ImageLoader.loadRoundedContextImage(context, data.getPic(), img_pic, 10.0F);
        txt_name.setText(data.getTaskTitle());
        txt_price.setText("￥" + data.getPrice());
        //已完成
        SpanUtils utils = new SpanUtils();
        utils.append("已完成");
        // Adding "" turns the count into a String before it is appended.
        utils.append(data.getBuyNum() + "");
        // SpanUtils styles the piece appended just before, so only buyNum is green: a buyNum of 3
        // renders "已完成3单" with just "3" coloured.
        utils.setForegroundColor(context.getResources().getColor(R.color.colorGreen));
        utils.append("单");
        SpannableStringBuilder s1 = utils.create();
        txt_comp.setText(s1);
        //至少需要完成的单数
        txt_mission_under.setText("(至少需要完成"+data.getMinSendNum()+"单)");
        //佣金
        SpanUtils utils5 = new SpanUtils();
        utils5.append("佣金 ");
        utils5.append("￥" + data.getRewardMoney());
        // Colours only the "￥amount" part; the "佣金 " label keeps the default colour.
        utils5.setForegroundColor(context.getResources().getColor(R.color.colorGreen));
        SpannableStringBuilder s2 = utils5.create();
        txt_yongji.setText(s2);

        txt_status.setText(data.getCompleteStatus_text());
        // Status 2 is orange, 3 green, and every other value, 4 included, gray; the badge text
        // always comes from completeStatus_text.
        if (data.getCompleteStatus() == 2) {
            txt_status.setBackgroundResource(R.drawable.bg_color_orange_corners_5);
        } else if (data.getCompleteStatus() == 3) {
            txt_status.setBackgroundResource(R.drawable.bg_color_green_corners_5);
        } else if (data.getCompleteStatus() == 4) {
            txt_status.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
        }else{
            txt_status.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
        }

    }
}
