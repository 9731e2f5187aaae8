/*
 * Lists the people in an event's order list. Each row shows that person's circle-cropped avatar
 * and nickname, and the caller supplies the layout.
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

public class MoreJoinedAdapter extends BaseQuickAdapter<EventDetailsBean.DataBeanX.OrderBean, BaseViewHolder> {
    public MoreJoinedAdapter(int layoutResId, @Nullable List<EventDetailsBean.DataBeanX.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventDetailsBean.DataBeanX.OrderBean item) {
        // RequestOptions.bitmapTransform with CircleCrop makes Glide crop the loaded bitmap to a
        // circle before it goes into the head view.
        Glide.with(mContext).load(item.getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head));
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
