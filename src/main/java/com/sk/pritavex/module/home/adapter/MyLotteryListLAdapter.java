/*
 * Shows lottery entries as rows with a rounded image, a title, the prize title and the creation
 * time, reading each item as a LotteryBean.
 */
package com.sk.pritavex.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.home.model.LotteryBean;

import app.common.cache.ImageLoader;

import java.util.List;

public class MyLotteryListLAdapter extends BaseHolderAdapter {

    public MyLotteryListLAdapter(List<Object> data) {
        super(R.layout.item_lottery_user, data);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The list is typed as Object, so any item that is not a LotteryBean throws
        // ClassCastException at this cast.
        LotteryBean data = (LotteryBean) item;
        //图
        ImageView img_prize = helper.getView(R.id.img_prize);
        ImageLoader.loadRoundedAvatar(mContext, data.getPortraitUrl(), img_prize, 10.0F);
        //标题
        TextView txt_title = helper.getView(R.id.txt_title);
        // Each text is set straight from the bean with no fallback, so a missing value leaves that
        // line empty.
        txt_title.setText(data.getTitle());
        TextView txt_content = helper.getView(R.id.txt_content);
        txt_content.setText(data.getPrize_title());
        TextView txt_time = helper.getView(R.id.txt_time);
        txt_time.setText(data.getCreateTime());

    }

}
