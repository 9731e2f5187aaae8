/*
 * Shows the pictures chosen for a new post in a grid. The first cell serves as an add-picture
 * button instead of showing its own item.
 */
package com.sk.pritavex.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.sk.pritavex.R;

import java.util.List;

/**
 * 发布动态图片适配器
 */

public class ReleasePictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {


    public ReleasePictureAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Logs the current data size at verbose level on every bind.
        Log.v("convert", "" + mData.size());
        // Position 0 always gets the add_picture resource on a white background, whatever
        // LocalMedia sits there, so the item at index 0 is never displayed.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.item_bg).setBackgroundColor(Color.WHITE);
            Glide.with(mContext).load(R.mipmap.add_picture).into((ImageView) helper.getView(R.id.item_bg));
        } else if (item.isCompressed()) {
            Glide.with(mContext).load(item.getCompressPath()).into((ImageView) helper.getView(R.id.item_bg));
        } else {
            Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.item_bg));
        }
    }
}
