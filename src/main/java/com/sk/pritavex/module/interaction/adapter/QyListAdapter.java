/*
 * Binds search result rows whose item class depends on the type chosen at construction, so every
 * item in the list must match that type. Both branches set all three text fields, so a recycled
 * row never keeps text from an earlier result.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyBean;
import com.sk.pritavex.module.login.model.CommunityInfo;

import app.common.cache.ImageLoader;

import java.util.List;

/**
 * Search results: type 1 lists users (QyBean: avatar, nickname, distance, "已是圈友" for friends),
 * type 2 communities (CommunityInfo: name and distance).
 */
public class QyListAdapter extends BaseHolderAdapter {

    /**
     * A value of 1 selects the user branch. Any other value, not only 2, takes the community
     * branch.
     */
    public int type;

    public QyListAdapter(int layoutResId, List<Object> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ImageView img = helper.getView(R.id.img_user);
        if (type == 1) {
            QyBean data = (QyBean) item;
            ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), data.getPortraitUrl(), img, 10f);
            helper.setText(R.id.txt_name, data.getNickname());
            helper.setText(R.id.txt_info, data.getDistance() == null ? "" : data.getDistance());
            // The marker appears only when isFriend is 1; any other value clears it.
            helper.setText(R.id.txt_type, data.getIsFriend() == 1 ? "已是圈友" : "");
        } else {
            CommunityInfo data = (CommunityInfo) item;
            // Community rows always show a fixed placeholder icon instead of loading an image.
            img.setImageResource(R.mipmap.default_group_user);
            helper.setText(R.id.txt_name, data.getCommunityName());
            helper.setText(R.id.txt_info, data.getDistance() == null ? "" : data.getDistance());
            // Cleared explicitly, since the row may have been recycled from a user row that showed
            // the friend marker.
            helper.setText(R.id.txt_type, "");
        }
    }
}
