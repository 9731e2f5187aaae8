/*
 * Binds one followed community per row in convert, taking the picture, name and introduction
 * directly from the QyFollow item.
 */
package com.sk.pritavex.module.interaction.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyFollow;

import android.widget.ImageView;

import app.common.cache.ImageLoader;

import java.util.List;

/**
 * Rows of the communities a user follows: picture, name and introduction. Items must be QyFollow.
 */
public class QyFriendsFollowAdapter extends BaseHolderAdapter {

    public QyFriendsFollowAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Any item that is not a QyFollow fails this cast with a ClassCastException.
        QyFollow data = (QyFollow) item;
        ImageView img = helper.getView(R.id.img_community);
        ImageLoader.loadRoundedAvatar(helper.itemView.getContext(), data.getCommunityImage(), img, 10f);
        helper.setText(R.id.txt_name, data.getCommunityName());
        // Only the introduction is mapped from null to an empty string; the name is passed to
        // setText as received.
        helper.setText(R.id.txt_info, data.getIntroduce() == null ? "" : data.getIntroduce());
    }
}
