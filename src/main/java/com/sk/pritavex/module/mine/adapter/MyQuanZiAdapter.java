/*
 * Binds one joined circle per MyQuanZi row, showing its avatar through the group-chat avatar
 * loader, its name and a member count.
 */
package com.sk.pritavex.module.mine.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.sk.pritavex.R;
import com.sk.pritavex.module.mine.model.MyQuanZi;

import app.common.cache.ImageLoader;

import java.util.List;

public class MyQuanZiAdapter extends BaseQuickAdapter<MyQuanZi, BaseViewHolder> {

    public MyQuanZiAdapter(int layoutResId, List<MyQuanZi> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, MyQuanZi item) {
        ImageView img = helper.getView(R.id.img_community);
        // The image is loaded as a GroupChat conversation avatar, with 10 passed as the loader's
        // last argument.
        ImageLoader.loadConversationAvatar(helper.itemView.getContext(), item.getCircleImage(), img, EMConversation.EMConversationType.GroupChat, 10);
        TextView txtName = helper.getView(R.id.txt_name);
        txtName.setText(item.getCircleName());
        TextView txt_num = helper.getView(R.id.txt_num);
        // The count is the size of the members list, so three members gives "群人数:3". A null
        // members list would throw here.
        txt_num.setText("群人数:" + item.getMembersList().size());

    }
}
