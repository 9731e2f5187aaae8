/*
 * Binds each followed-community row with its image, its name and a checkbox whose state comes from
 * the item.
 */
package com.sk.pritavex.module.publish.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;

import app.common.cache.ImageLoader;

import java.util.List;

public class FollowCommunityAdapter extends BaseHolderAdapter {
    public FollowCommunityAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a MyFollowCommunity, or this cast throws.
        MyFollowCommunity bean = (MyFollowCommunity) item;
        ImageView img_user = helper.getView(R.id.img_user);
        TextView txt_name = helper.getView(R.id.txt_name);
        ImageLoader.loadPlaceholderImage(helper.itemView.getContext(), bean.getCommunityImage(), img_user);
        txt_name.setText(bean.getCommunityName());
        CheckBox cb_item = helper.getView(R.id.cb_item);
        // The checked state is reset from the item on each bind, so a recycled row never keeps the
        // previous item's tick.
        cb_item.setChecked(bean.isChecked());
        // Checkbox taps go to the adapter's child click listener, which has to update the item for
        // the state to last.
        helper.addOnClickListener(R.id.cb_item);
    }
}
