/*
 * Binds one community event row: title, creation time, a sign-up count line, community name and
 * price, plus an image loaded at 116 by 82 dp converted to pixels. As a WithHeadAdapter, it gets a
 * titled header and footer once non-empty data is set, and it reports itself as section type 4.
 */
package com.sk.pritavex.module.discover.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.EventData;

import app.common.cache.ImageLoader;
import app.common.util.DeviceUtils;

import java.util.List;

public class EventAdapter extends WithHeadAdapter<EventData> {

    public Context mContext;

    public EventAdapter(Context context, List<EventData> data) {
        super(context, R.layout.item_community_activity, "社群活动", data);
        mContext = context;
    }

    /**
     * 4 matches the DiscoverAdapter view type that creates this adapter, and it is the type passed
     * to OnBtnClickListener callbacks.
     */
    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public void convert(BaseViewHolder helper, EventData item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTime, item.getCreateTime());
        helper.setText(R.id.tv_sign, "已报名:" + item.getSignCount() + "人");
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tv_price, item.getPrice());

        ImageView imageView = helper.getView(R.id.iv_ads);
        ImageLoader.loadResizedDrawable(mContext, item.getPic(), imageView, DeviceUtils.dpToPx(116.0F), DeviceUtils.dpToPx(82.0F));
    }
}
