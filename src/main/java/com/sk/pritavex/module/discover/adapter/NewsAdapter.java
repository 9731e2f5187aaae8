/*
 * Binds one community news row: title, time text, view count, community name and comment count as
 * text, and an image sized 172 by 102 dp. Through WithHeadAdapter it gains a titled header and a
 * load-more footer when non-empty data arrives, and it reports section type 5.
 */
package com.sk.pritavex.module.discover.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.NewsData;

import app.common.cache.ImageLoader;
import app.common.util.DeviceUtils;

import java.util.List;

public class NewsAdapter extends WithHeadAdapter<NewsData> {

    public Context mContext;

    public NewsAdapter(Context context, List<NewsData> data) {
        super(context, R.layout.item_community_information, "社群资讯", data);
        mContext = context;
    }

    /**
     * 5 equals the DiscoverAdapter view type that builds this adapter and is the type sent with
     * header and footer callbacks.
     */
    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsData item) {
        helper.setText(R.id.tv_information, item.getTitle());
        helper.setText(R.id.tv_time, item.getTime_text());
        helper.setText(R.id.tv_look, item.getView());
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tvComment, item.getComment());

        ImageView imageView = helper.getView(R.id.iv_information);
        ImageLoader.loadResizedDrawable(mContext, item.getPic(), imageView, DeviceUtils.dpToPx(172.0F), DeviceUtils.dpToPx(102.0F));
    }
}
