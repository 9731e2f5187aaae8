/*
 * Shows each reply record of an album detail as a single circle-cropped avatar. No text is bound,
 * so a row displays only the image that head_url points to.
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
import com.sk.pritavex.entity.AlbumaBean;

import java.util.List;

/**
 * 赞详情适配器
 */

public class PraiseDetailsAdapter extends BaseQuickAdapter<AlbumaBean.DetailBean.ReplyBean, BaseViewHolder> {

    public PraiseDetailsAdapter(int layoutResId, @Nullable List<AlbumaBean.DetailBean.ReplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumaBean.DetailBean.ReplyBean item) {
        // The image target is item_bg. This one Glide request is the whole bind, chained so that
        // CircleCrop runs before display.
        Glide.with(mContext)
                .load(item.getHead_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.item_bg));
    }
}
