/*
 * Shows a list of images, one per item, loading each through ImageLoader with a placeholder.
 */
package com.sk.pritavex.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;

import app.common.cache.ImageLoader;

import java.util.List;

public class PingJiaImageShowImgAdapter extends BaseHolderAdapter {
    public PingJiaImageShowImgAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ImageView imageView = helper.getView(R.id.img_item);
        // Each item's toString() is used as the image address, so items are expected to be URL or
        // path strings.
        ImageLoader.loadPlaceholderImage(helper.itemView.getContext(), item.toString(), imageView);
    }
}
