/*
 * Binds one welfare product card: title, community name, price, a sold count built from the
 * sign-up count, the comment count, and an image sized 172 by 103 dp. As a WithHeadAdapter it gets
 * the titled header and load-more footer once non-empty data is set, and it reports section type
 * 8.
 */
package com.sk.pritavex.module.discover.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.WelfareBeen;

import app.common.cache.ImageLoader;
import app.common.util.DeviceUtils;

import java.util.List;

public class WelfareAdapter extends WithHeadAdapter<WelfareBeen> {

    public Context mContext;

    public WelfareAdapter(Context context, List<WelfareBeen> data) {
        super(context, R.layout.item_vlayout_welfare, "社群闲置", data);
        mContext = context;
    }

    @Override
    public int getItemType() {
        return 8;
    }

    @Override
    public void convert(BaseViewHolder helper, WelfareBeen item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tvSellCount, "已售" + item.getSignCount());
        // Appending an empty string turns whatever getCommentsCount returns into text, so setText
        // receives the digits (for example "3") rather than a number.
        helper.setText(R.id.tvCommentCount, item.getCommentsCount() + "");

        ImageView imageView = helper.getView(R.id.iv_ads);
        ImageLoader.loadResizedDrawable(mContext, item.getPic(), imageView, DeviceUtils.dpToPx(172.0F), DeviceUtils.dpToPx(103.0F));
    }
}
