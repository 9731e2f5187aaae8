/*
 * Binds one row per friend with a rounded avatar, the nickname, the yqnumber text and an emptied
 * type field.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyTheirFriend;

import app.common.cache.ImageLoader;

import java.util.List;

/**
 * Rows of a user's friends: avatar, nickname and invite number. Items must be QyTheirFriend.
 */
public class QyTheirFriendsAdapter extends BaseHolderAdapter {

    public QyTheirFriendsAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        QyTheirFriend data = (QyTheirFriend) item;
        ImageView img = helper.getView(R.id.img_user);
        ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), data.getPortraitUrl(), img, 10f);
        helper.setText(R.id.txt_name, data.getNickname());
        // A null yqnumber is shown as an empty string, so a recycled row does not keep its old
        // text.
        helper.setText(R.id.txt_info, data.getYqnumber() == null ? "" : data.getYqnumber());
        // The type field is always cleared, so rows from this adapter never show text there.
        helper.setText(R.id.txt_type, "");
    }
}
