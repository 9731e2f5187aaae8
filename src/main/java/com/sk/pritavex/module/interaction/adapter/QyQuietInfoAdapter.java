/*
 * Binds one muting-list row per member, loading a rounded avatar, choosing the display name and
 * setting a colored status label from the member's forbidden value. The base adapter calls convert
 * for each row it shows, so every view is set again on each bind.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyChatInfo;

import app.common.cache.ImageLoader;

import java.util.List;

/**
 * Members on the mute screen: avatar, circle nickname (else nickname) and whether they may speak
 * (forbidden 0) or are muted. Items must be QyChatInfo.CircleUsersBean.
 */
public class QyQuietInfoAdapter extends BaseHolderAdapter {

    public QyQuietInfoAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // This cast throws ClassCastException if any other type is in the list.
        QyChatInfo.CircleUsersBean data = (QyChatInfo.CircleUsersBean) item;
        ImageView img = helper.getView(R.id.img_user);
        ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), data.getPortraitUrl(), img, 10f);
        // TextUtils.isEmpty is true for both null and "", so either case falls back to nickname,
        // and nickname itself is not checked.
        helper.setText(R.id.txt_name, TextUtils.isEmpty(data.getNick_name()) ? data.getNickname() : data.getNick_name());
        TextView status = helper.getView(R.id.txt_status);
        // Only 0 selects the first label; 1 or any other value goes to the else branch. Both
        // branches set text and color, because a recycled row would otherwise keep the previous
        // member's state.
        if (data.getForbidden() == 0) {
            status.setText("禁言");
            status.setTextColor(Color.parseColor("#209020"));
        } else {
            status.setText("解除禁言");
            status.setTextColor(Color.parseColor("#FF3B30"));
        }
    }
}
