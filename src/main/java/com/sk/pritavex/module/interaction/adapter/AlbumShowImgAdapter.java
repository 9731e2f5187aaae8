/*
 * Binds album image entries into a list row: each item is cast to AlbumListBean.ImagesBean and its
 * picture URL is loaded into the img_item view through ImageLoader with a placeholder.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.AlbumListBean;

import app.common.cache.ImageLoader;

import java.util.List;

public class AlbumShowImgAdapter extends BaseHolderAdapter {

    public AlbumShowImgAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        // Every item in the data list must be an ImagesBean, or this cast throws.
        AlbumListBean.ImagesBean item = (AlbumListBean.ImagesBean) data;
        ImageView img_item = holder.getView(R.id.img_item);
        ImageLoader.loadPlaceholderImage(holder.itemView.getContext(), item.getPic(), img_item);
    }
}
