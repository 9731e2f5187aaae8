/*
 * Lists friend requests with avatar, nickname, and an accept button whose look follows the request
 * status. Clicks on that button go to the adapter's child-click listener.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyFriends;

import app.common.cache.ImageLoader;

import java.util.List;

public class CommunityCircleNewFriendAdapter extends BaseHolderAdapter {

    public CommunityCircleNewFriendAdapter(List<Object> data) {
        super(R.layout.item_new_friends, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        Context context = holder.itemView.getContext();
        QyFriends bean = (QyFriends) item;

        ImageView img_user = holder.getView(R.id.img_user);
        TextView txt_name = holder.getView(R.id.txt_name);
        TextView txt_accept = holder.getView(R.id.txt_accept);

        ImageLoader.loadRoundedAvatar(context, bean.getPortraitUrl(), img_user,10);
        txt_name.setText(bean.getNickname());

        // Disabled by default, so a status other than 0 or 1 leaves a button that cannot be
        // pressed, with text and colors left from the row's previous binding.
        txt_accept.setEnabled(false);
        // Status 0 gets an enabled, green, outlined button; status 1 gets a disabled gray label on
        // white.
        if (bean.getStatus() == 0) {
            txt_accept.setEnabled(true);
            txt_accept.setText("通过");
            txt_accept.setBackgroundResource(R.drawable.bg_color_green_corners);
            txt_accept.setTextColor(Color.parseColor("#63B44B"));

        } else if (bean.getStatus() == 1) {
            txt_accept.setEnabled(false);
            txt_accept.setText("已通过");
            txt_accept.setTextColor(Color.parseColor("#999999"));
            txt_accept.setBackgroundColor(Color.WHITE);
        }
        // Registered on every row, but a disabled button on an accepted row delivers no clicks.
        holder.addOnClickListener(R.id.txt_accept);
    }
}
