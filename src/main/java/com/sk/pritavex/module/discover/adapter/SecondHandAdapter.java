/*
 * Binds one second-hand listing row into the same layout the event section uses: title, community
 * name, time text, and a price formatted by AppUtils.formatPriceOrNegotiate, plus an image sized
 * 116 by 82 dp. As a WithHeadAdapter it gains a titled header and footer once non-empty data is
 * set, and it reports section type 7.
 */
package com.sk.pritavex.module.discover.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.SecondHandBeen;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;
import app.common.util.DeviceUtils;

import java.util.List;

public class SecondHandAdapter extends WithHeadAdapter<SecondHandBeen> {

    public Context mContext;

    public SecondHandAdapter(Context context, List<SecondHandBeen> data) {
        super(context, R.layout.item_community_activity, "社群闲置", data);
        mContext = context;
    }

    /**
     * 7 matches the DiscoverAdapter view type that builds this adapter and is the type sent with
     * header and footer callbacks.
     */
    @Override
    public int getItemType() {
        return 7;
    }

    @Override
    public void convert(BaseViewHolder helper, SecondHandBeen item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tvTime, item.getTime_text());
        helper.setText(R.id.tv_price, AppUtils.formatPriceOrNegotiate(item.getPrice()));

        ImageView imageView = helper.getView(R.id.iv_ads);
        ImageLoader.loadResizedDrawable(mContext, item.getPic(), imageView, DeviceUtils.dpToPx(116.0F), DeviceUtils.dpToPx(82.0F));
    }
}
