/*
 * Shows a draggable list of community members with nickname and rounded avatar. Each row has an
 * icon that appears only while showDelete is true.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerQyBean;

import app.common.cache.ImageLoader;

import java.util.List;

public class AddQZMemberAdapter extends BaseItemDraggableAdapter<ManagerQyBean, BaseViewHolder> {

    //是否在删除模式
    public boolean showDelete = true;

    public AddQZMemberAdapter(List<ManagerQyBean> data) {
        super(R.layout.item_manager_community, data);

    }

    public boolean getShowDelete() {
        return showDelete;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerQyBean item) {
        helper.setText(R.id.tvChannel, item.getNick_name());
        ImageLoader.loadRoundedAvatar(mContext, item.getPortraitUrl(), helper.getView(R.id.ivImage),10);
        ImageView ivDel = helper.getView(R.id.ivDel);
        if (getShowDelete()) {
            //在编辑模式
            ivDel.setVisibility(View.VISIBLE);
            ivDel.setImageResource(R.mipmap.add_channels_green_small);
        } else {
            // GONE rather than INVISIBLE lets the row drop the icon's space.
            ivDel.setVisibility(View.GONE);

        }

    }

}
