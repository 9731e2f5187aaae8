/*
 * Binds each home category entry to a row: the category image goes into item_bg through Glide, and
 * the category name goes into item_name. The caller passes in the row layout.
 */
package com.sk.pritavex.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.HomeTabList;

import java.util.List;

public class KindAdapter extends BaseQuickAdapter<HomeTabList.DataBean, BaseViewHolder> {
    public KindAdapter(int layoutResId, @Nullable List<HomeTabList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTabList.DataBean item) {
        // Glide.with(mContext) ties the image request to the adapter's context, so the load
        // follows that context's lifecycle.
        Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.item_bg));
        helper.setText(R.id.item_name,item.getCate_name());
    }
}
