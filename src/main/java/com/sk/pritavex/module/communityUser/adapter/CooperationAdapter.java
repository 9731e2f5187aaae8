/*
 * Shows each cooperating community as a name and a rounded image in a list whose rows can be
 * dragged, through BaseItemDraggableAdapter. In edit mode every row shows a close icon, and clicks
 * on ivDel go to the adapter's item-child click listener.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerCooperationListBean;

import app.common.cache.ImageLoader;

import java.util.List;

public class CooperationAdapter extends BaseItemDraggableAdapter<ManagerCooperationListBean.ListBean, BaseViewHolder> {

    public boolean editMode = false;

    public CooperationAdapter(List<ManagerCooperationListBean.ListBean> data) {
        super(R.layout.item_manager_community, data);
    }

    public boolean getEditMode() {
        return editMode;
    }

    /**
     * This only stores the flag. Rows already on screen keep their old icon state until they are
     * bound again.
     */
    public void setEditMode(boolean isOpen) {
        this.editMode = isOpen;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerCooperationListBean.ListBean item) {
        helper.setText(R.id.tvChannel, item.getCommunityName());
        ImageLoader.loadRoundedContextImage(mContext, item.getCommunityImage(), (ImageView) helper.getView(R.id.ivImage), 10f);
        ImageView iv_del = helper.getView(R.id.ivDel);
        if (getEditMode()) {
            iv_del.setVisibility(View.VISIBLE);
            iv_del.setImageResource(R.mipmap.add_channels_close_small);
        } else {
            iv_del.setVisibility(View.GONE);
        }
        // The listener is registered in both modes, but while the icon is GONE it cannot be
        // clicked.
        helper.addOnClickListener(R.id.ivDel);
    }
}
