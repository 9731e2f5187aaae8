/*
 * Binds prize-draw winner records into rows with the winner's nickname, the prize title, an avatar
 * from a fixed image host, and the draw time.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ZhongJiangListBean;

import app.common.cache.ImageLoader;

public class ZhongjiangAdapter extends BaseQuickAdapter<ZhongJiangListBean.ListBean, BaseViewHolder> {
    public ZhongjiangAdapter(int layoutId) {
        super(layoutId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, ZhongJiangListBean.ListBean item) {
        TextView txt_1 = helper.getView(R.id.txt_1);
        // Each text view gets a fixed Chinese label in front of the value.
        txt_1.setText("用户:" + item.getNickname());
        TextView txt_2 = helper.getView(R.id.txt_2);
        txt_2.setText("奖品:" + item.getPrize_title());
        ImageView img = helper.getView(R.id.img);
        // portraitUrl is used as a path under the fixed image host prefix.
        ImageLoader.loadRoundedAvatar(helper.itemView.getContext(), "http://img.cdn.example/" + item.getPortraitUrl(), img, 10.0F);
        TextView txt_3 = helper.getView(R.id.txt_3);
        txt_3.setText("抽奖时间:" + item.getCreateTime());

    }
}
