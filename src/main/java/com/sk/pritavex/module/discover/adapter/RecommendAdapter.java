/*
 * Shows the weekly recommendation section as a list with two item types: type 0 uses the default
 * layout and type 1 the header-style layout. RecommendItemTypeDelegate chooses the type for each
 * item, and RecommendSpanSizeLookup chooses its grid span. Both types bind the same fields and
 * image size and differ only in layout and in the click listener set on the row. The adapter
 * reports section type 3 and keeps the raw list it was given in recommendList.
 */
package com.sk.pritavex.module.discover.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.RecommendBeen;

import app.common.cache.ImageLoader;
import app.common.util.DeviceUtils;
import app.discover.adapter.listener.RecommendItemTypeDelegate;
import app.discover.adapter.listener.RecommendDefaultNoOpClickListener;
import app.discover.adapter.listener.RecommendBannerNoOpClickListener;
import app.discover.adapter.listener.RecommendSpanSizeLookup;

import java.util.List;

/**
 * Description: 本周推荐 RecyclerView
 */
public class RecommendAdapter extends WithHeadAdapter<RecommendBeen> {

    public Context mContext;
    /**
     * Untyped reference to the constructor's list, kept alongside the base adapter's data. Nothing
     * here reassigns it, so a later setNewData call does not update it.
     */
    public List recommendList;

    /**
     * Takes a raw List so the feed can pass the item's list without a cast; convert still reads
     * each element as RecommendBeen.
     */
    public RecommendAdapter(Context context, List data) {
        super(context, R.layout.item_vlayout_recommend_default, "本周推荐", data);
        mContext = context;
        recommendList = data;
        // 设置多布局
        setMultiTypeDelegate(new RecommendItemTypeDelegate(this));
        // The delegate is expected to return 0 or 1, the only types registered here and the only
        // cases convert handles.
        getMultiTypeDelegate().registerItemType(0, R.layout.item_vlayout_recommend_default)
                .registerItemType(1, R.layout.item_vlayout_recommend_heard);
        // 设置 展示
        setSpanSizeLookup(new RecommendSpanSizeLookup(this));
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendBeen item) {
        // Item view types 0 and 1 are this nested list's own types and are unrelated to the
        // feed-level 3 returned by getItemType.
        switch (helper.getItemViewType()) {
            case 0:

                helper.setText(R.id.tvTitle, item.getTitle());
                helper.setText(R.id.tvCommunityName, item.getCommunityName());
                helper.setText(R.id.tv_price, item.getPrice());
                helper.setText(R.id.tvTime, item.getCreateTime());
                helper.setText(R.id.tvPersonCount, "已报名:" + item.getSignCount() + "人");
                ImageView imageView = helper.getView(R.id.iv_ads);
                ImageLoader.loadResizedDrawable(mContext, item.getPic(), imageView, DeviceUtils.dpToPx(172.0F), DeviceUtils.dpToPx(105.0F));

                // Setting a click listener on the whole row replaces any itemView click listener
                // set earlier for this holder.
                helper.itemView.setOnClickListener(new RecommendDefaultNoOpClickListener(this));
                break;

            case 1:

                helper.setText(R.id.tvTitle, item.getTitle());
                helper.setText(R.id.tvCommunityName, item.getCommunityName());
                helper.setText(R.id.tv_price, item.getPrice());
                helper.setText(R.id.tvTime, item.getCreateTime());
                helper.setText(R.id.tvPersonCount, "已报名:" + item.getSignCount() + "人");

                ImageView imageView2 = helper.getView(R.id.iv_ads);
                ImageLoader.loadResizedDrawable(mContext, item.getPic(), imageView2, DeviceUtils.dpToPx(172.0F), DeviceUtils.dpToPx(105.0F));

                helper.itemView.setOnClickListener(new RecommendBannerNoOpClickListener(this));
                break;
        }
    }
}
