/*
 * Binds DuiHuanHistory items into rows with a rounded picture, shortened goods title, count,
 * creation time, points used and a status label. Status 1 gives red "待处理" text and any other value
 * gives green "已完成" text. The receiver line appears only for type 1, and its text then depends on
 * receivingType.
 */
package com.sk.pritavex.module.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.mine.model.DuiHuanHistory;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;

import java.util.List;

public class DuiHuanHistoryAdapter extends BaseHolderAdapter {

    public DuiHuanHistoryAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        DuiHuanHistory data = (DuiHuanHistory) item;

        ImageView img_goods = helper.getView(R.id.img_goods);
        // Passes 4.0f as the corner radius to the rounded image loader.
        ImageLoader.loadRoundedAvatar(helper.itemView.getContext(),data.getPic(), img_goods,4.0f);

        TextView txt_name = helper.getView(R.id.txt_name);
        TextView txt_value = helper.getView(R.id.txt_value);
        TextView txt_num = helper.getView(R.id.txt_num);
        TextView txt_time = helper.getView(R.id.txt_time);
        TextView txt_receiver = helper.getView(R.id.txt_receiver);
        TextView txt_status = helper.getView(R.id.txt_status);

        // Every status other than 1, including 0 and negative values, takes the green branch.
        if (data.getStatus()==1){
            txt_status.setTextColor(Color.parseColor("#fd3d52"));
            txt_status.setText("待处理");
        }else {
            txt_status.setTextColor(Color.parseColor("#209020"));
            txt_status.setText("已完成");
        }
        // Visibility is set on every path so a recycled row from a type-1 item does not leave the
        // line visible for other types. receivingType 1 gives the 快递 text and any other value
        // gives the 自取 text.
        if (data.getType()==1){
            if (data.getReceivingType()==1){
                txt_receiver.setVisibility(View.VISIBLE);
                txt_receiver.setText("邮寄方式: 快递");
            }else {
                txt_receiver.setVisibility(View.VISIBLE);
                txt_receiver.setText("邮寄方式: 自取");
            }
        }else {
            txt_receiver.setVisibility(View.GONE);
        }

        txt_time.setText("置换时间: "+data.getCreateTime());
        txt_num.setText("数量:" + data.getNum());
        // The goods title goes through AppUtils.ellipsize with a limit of 16.
        txt_name.setText(AppUtils.ellipsize(data.getGoodsTitle(),16));
        txt_value.setText(data.getUseJf()+"贡献值");
    }
}
