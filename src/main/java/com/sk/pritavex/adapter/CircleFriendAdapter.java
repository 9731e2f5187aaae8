/*
 * Binds each friend-circle entry to a row showing its nickname and its avatar, loaded with Glide
 * and cropped to a circle into the head view.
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
import com.sk.pritavex.entity.CircleFriendList;

import java.util.List;

public class CircleFriendAdapter extends BaseQuickAdapter<CircleFriendList.DataBean,BaseViewHolder> {
    public CircleFriendAdapter( int layoutResId, @Nullable List<CircleFriendList.DataBean> data) {
        super(  layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleFriendList.DataBean item) {
    // A null item leaves the row untouched, so a recycled row keeps the name and avatar of the
    // entry it showed before.
    if(item!=null){
        helper.setText(R.id.tv_name,item.getNickname());
        Glide.with(mContext).load(item.getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head));
    }
    }
}
