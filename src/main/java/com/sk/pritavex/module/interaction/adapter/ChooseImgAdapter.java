/*
 * Binds the image picker grid, where each ImageBean cell is either an add button or a chosen image
 * with a delete badge, and type 2 entries also show a play icon over the image.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.ImageBean;

import app.common.cache.ImageLoader;

import java.util.List;

public class ChooseImgAdapter extends BaseHolderAdapter {

    public ChooseImgAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        ImageBean item = (ImageBean) data;
        ImageView img_photo = holder.getView(R.id.img_photo);
        ImageView img_delete = holder.getView(R.id.img_delete);
        // Both overlays are hidden first because rows are recycled, so a cell only shows them when
        // its own item asks for it.
        img_delete.setVisibility(View.GONE);
        ImageView img_play = holder.getView(R.id.img_play);
        img_play.setVisibility(View.GONE);
        //type 2 gets the play icon
        if (item.getType() == 2) {
            img_play.setVisibility(View.VISIBLE);
        }
        if (item.isShowAdd()) {
            img_photo.setImageResource(R.mipmap.icon_add);
        } else {
            img_delete.setVisibility(View.VISIBLE);
            // Registering the child click lets the adapter's item-child listener receive delete
            // taps; the add cell registers none, so its badge stays hidden and untappable.
            holder.addOnClickListener(R.id.img_delete);
            ImageLoader.loadPlaceholderImage(holder.itemView.getContext(), item.getImgUrl(), img_photo);
        }
    }
}
