/*
 * Binds each order of an event to a row that shows only the attendee's avatar, cropped to a
 * circle.
 */
package com.sk.pritavex.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.EventDetailsBean;

import java.util.List;

/**
 * 活动参加PepAdapter
 */

public class EventPepAdapter extends BaseQuickAdapter<EventDetailsBean.DataBeanX.OrderBean,BaseViewHolder> {
    /**
     * The caller picks the row layout, which must contain a head ImageView; the list holds the
     * event's orders in display order.
     */
    public EventPepAdapter(int layoutResId, @Nullable List<EventDetailsBean.DataBeanX.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventDetailsBean.DataBeanX.OrderBean item) {
        // A null head_url skips the image load and clears any recycled image.
        if(item.getHead_url()!=null)
        Glide.with(mContext).load(item.getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head));
        else
        Glide.with(mContext).clear((ImageView) helper.getView(R.id.head));
    }
}
