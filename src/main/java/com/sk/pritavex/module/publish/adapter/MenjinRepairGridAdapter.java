/*
 * Shows a grid of images, one per string in the list, each string handed to ImageLoader along with
 * the adapter's context.
 */
package com.sk.pritavex.module.publish.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;

import app.common.cache.ImageLoader;

import java.util.List;

public class MenjinRepairGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MenjinRepairGridAdapter(List<String> data) {
        super(R.layout.item_image_grid, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);
        // mContext is the context field inherited from BaseQuickAdapter.
        ImageLoader.loadPlaceholderImage(mContext, item, img);
    }
}
