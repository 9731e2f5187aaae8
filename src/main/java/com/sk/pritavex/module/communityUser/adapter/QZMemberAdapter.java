/*
 * Binds community members for a draggable list, showing each member's nickname and avatar. A
 * delete badge appears only while the edit flag is on.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.QZMemberBean;

import app.common.cache.ImageLoader;

import java.util.List;

public class QZMemberAdapter extends BaseItemDraggableAdapter<QZMemberBean, BaseViewHolder> {

    /**
     * Starts false in the constructor and is read again on every bind.
     */
    public boolean enableEdit;

    public QZMemberAdapter(List<QZMemberBean> data) {
        super(R.layout.item_manager_community, data);
        enableEdit = false;
    }

    public boolean getEnableEdit() {
        return enableEdit;
    }

    /**
     * Changes only rows bound afterwards; the caller has to refresh the list before visible badges
     * appear or vanish.
     */
    public void setEnableEdit(boolean enableEdit) {
        this.enableEdit = enableEdit;
    }

    @Override
    public void convert(BaseViewHolder helper, QZMemberBean item) {

        helper.setText(R.id.tvChannel, item.getNickname());
        // mContext is the context the base adapter keeps for inflating and loading.
        ImageLoader.loadRoundedAvatar(mContext, item.getPortraitUrl(), helper.getView(R.id.ivImage), 10.0F);

        ImageView imageView = helper.getView(R.id.ivDel);

        // Visibility is set both ways because recycled rows keep the last row's state.
        if (getEnableEdit()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.add_channels_close_small);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
