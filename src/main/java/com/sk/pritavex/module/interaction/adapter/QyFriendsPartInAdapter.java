package com.sk.pritavex.module.interaction.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyPartIn;

import app.common.cache.ImageLoader;

import java.util.List;

/**
 * Rows of the events a user took part in, drawn like the community event rows: title, time,
 * community, price and picture. Items must be QyPartIn.
 */
public class QyFriendsPartInAdapter extends BaseHolderAdapter {

    public QyFriendsPartInAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        QyPartIn data = (QyPartIn) item;
        helper.setText(R.id.tvTitle, data.getTitle());
        helper.setText(R.id.tvTime, data.getCreateTime());
        helper.setText(R.id.tvCommunityName, data.getCommunityName());
        helper.setText(R.id.tv_price, data.getPrice());
        ImageView imageView = helper.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(helper.itemView.getContext(), data.getPic(), imageView);
    }
}
