package com.sk.pritavex.module.interaction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.ShareFriends;

import app.common.cache.ImageLoader;

import java.util.List;

/**
 * Row for a share target: its name, its picture, and a right-side marker.
 */
public class ShareFriendsAdapter extends BaseHolderAdapter {
    public ShareFriendsAdapter(int layoutResId, List<Object> datas) {
        super(layoutResId, datas);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a ShareFriends. Any other type throws ClassCastException.
        ShareFriends bean = (ShareFriends)item;
        TextView txt_name=helper.getView(R.id.txt_name);
        ImageView img_user=helper.getView(R.id.img_user);
        TextView txt_right=helper.getView(R.id.txt_right);
        txt_name.setText(bean.getName());
        ImageLoader.loadPlaceholderImage(helper.itemView.getContext(),bean.getPic(),img_user);

        // The marker shows only for groups and is hidden again on recycled rows.
        txt_right.setVisibility(bean.isGroup()?View.VISIBLE:View.GONE);
    }
}
