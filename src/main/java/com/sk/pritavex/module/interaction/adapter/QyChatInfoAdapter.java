/*
 * Fills the member grid of a chat circle, where an item's id decides what a cell shows. A positive
 * id is a real member with a rounded avatar, a name and an optional role tag, while -1 is an add
 * cell and -2 a remove cell, both showing only an icon with an empty name and no tag.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyChatInfo;

import app.common.cache.ImageLoader;

import java.util.List;

public class QyChatInfoAdapter extends BaseHolderAdapter {

    public QyChatInfoAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        QyChatInfo.CircleUsersBean item = (QyChatInfo.CircleUsersBean) data;
        ImageView img_user = holder.getView(R.id.img_user);
        TextView txt_name = holder.getView(R.id.txt_name);
        TextView txt_type = holder.getView(R.id.txt_type);
        if (item.getId() > 0) {
            ImageLoader.loadRoundedAvatar(holder.itemView.getContext(), item.getPortraitUrl(), img_user, 10f);
            // The nick_name field wins when it is non-empty; otherwise the nickname field is
            // shown.
            if (TextUtils.isEmpty(item.getNick_name())) {
                txt_name.setText(item.getNickname());
            } else {
                txt_name.setText(item.getNick_name());
            }
            // isOwn 1 tags the member 主 on an orange background, 2 tags 管 on a green one, and any
            // other value hides the tag.
            if (item.getIsOwn() == 1) {
                txt_type.setVisibility(View.VISIBLE);
                txt_type.setText("主");
                txt_type.setBackgroundResource(R.drawable.bg_color_orange_corners_5);
            } else if (item.getIsOwn() == 2) {
                txt_type.setVisibility(View.VISIBLE);
                txt_type.setText("管");
                txt_type.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            } else {
                txt_type.setVisibility(View.GONE);
            }
        } else if (item.getId() == -1) {
            txt_type.setVisibility(View.GONE);
            img_user.setImageResource(R.mipmap.icon_add);
            txt_name.setText("");
        } else if (item.getId() == -2) {
            img_user.setImageResource(R.mipmap.icon_remove);
            txt_type.setVisibility(View.GONE);
            txt_name.setText("");
        }
    }
}
