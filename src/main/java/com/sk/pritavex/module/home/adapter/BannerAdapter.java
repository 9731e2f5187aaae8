/*
 * Feeds a list of banner records into one carousel that sits in a single row of a vlayout delegate
 * list. setData copies the records into dataList. Each bind hands dataList to the carousel with a
 * factory for page holders and starts it. startBanner and pauseBanner act on the carousel captured
 * by the most recent bind. Each page loads its record's picture with rounded corners and passes
 * taps to the registered listener.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.BannerData;
import com.zhouwei.mzbanner.MZBannerView;

import app.common.cache.RoundedCornerTransform;

import java.util.ArrayList;
import java.util.List;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerAdapter extends BaseDelegateAdapter {
    /**
     * Kept apart from the base class's items: setData clears this list and adds the caller's
     * elements, so later changes to the caller's list are not seen here.
     */
    public List<BannerData> dataList = new ArrayList<>();

    public OnBannerItemClickListener itemClickListener;
    /**
     * Stays null until the first bind with data, which is why startBanner and pauseBanner check
     * for null first.
     */
    public MZBannerView bannerView;
    public BannerAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int viewTypeItem) {
        // The row count is fixed at 1, so the whole banner list fills one delegate row no matter
        // how many records it holds.
        super(context, layoutHelper, layoutId, 1, viewTypeItem);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.itemClickListener = onBannerItemClickListener;
    }

    @Override
    public BaseDelegateAdapter setData(List list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind installs the row-level click listener before the carousel is set up.
        super.onBindViewHolder(holder, position);

        // With an empty list the carousel is neither configured nor started, and bannerView keeps
        // whatever an earlier bind stored.
        if (dataList != null && dataList.size() > 0) {
            bannerView = holder.getView(R.id.banner_normal);
            bannerView.setIndicatorVisible(true);
            //设置数据
            bannerView.setPages(dataList, () -> new BannerHolder());

            if (dataList.size() > 0) {
                bannerView.start();
            }
        }
    }

    /**
     * Does nothing before the first bind, so lifecycle code may call it at any time.
     */
    public void startBanner() {
        if (bannerView != null) {
            bannerView.start();
        }
    }

    public void pauseBanner() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(BannerData data);
    }

    public class BannerHolder implements MZViewHolder<BannerData> {
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_vlayout_banner, null);
            imageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerData data) {
            // Memory caching is skipped while the disk cache keeps all variants, so each rebind
            // reads from disk. The placeholder image is also shown when loading fails.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(true)
                    .transform(new RoundedCornerTransform(context))
                    .placeholder(R.mipmap.placehold_cf)
                    .error(R.mipmap.placehold_cf)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).asDrawable().load(data.getPic()).apply(options).into(imageView);

            // Requires setOnBannerItemClickListener to have been called before any page is tapped,
            // because the listener is used without a null check.
            imageView.setOnClickListener(v -> itemClickListener.onItemClick(data));
        }
    }
}
