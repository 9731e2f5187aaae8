/*
 * Binds Prize entries into rows showing the title, the start and end day, a picture from a fixed
 * image host, and the rule text.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.Prize;

import app.common.cache.ImageLoader;

import java.util.List;

public class PrizeAdapter extends BaseQuickAdapter<Prize, BaseViewHolder> {
    public PrizeAdapter(int layoutId, List<Prize> data) {
        super(layoutId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Prize item) {
        TextView txt_title = helper.getView(R.id.txt_title);
        txt_title.setText(item.getTitle());
        TextView txt_time = helper.getView(R.id.txt_time);
        // Keeps only the text before the first space of each time, so a start of "X 10:00" and an
        // end of "Y 18:00" show as "X至Y"; a value with no space is shown whole.
        txt_time.setText(item.getStartTime().split(" ")[0] + "至" + item.getEndTime().split(" ")[0]);
        //题目对应的图片
        ImageView img = helper.getView(R.id.img);
        // pic is a relative path joined to the fixed host prefix.
        ImageLoader.loadRoundedAvatar(helper.itemView.getContext(), "http://img.cdn.example/" + item.getPic(), img, 10.0F);

        //说明内容
        TextView txt_rules = helper.getView(R.id.txt_rules);
        txt_rules.setText(item.getContent());
    }
}
