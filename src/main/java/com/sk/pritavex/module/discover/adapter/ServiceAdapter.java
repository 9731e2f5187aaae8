/*
 * Binds one community service card: title, creation time and price as text, and an image loaded
 * through ImageLoader.loadNoCacheImage with no target size. It extends BaseQuickAdapter directly,
 * so unlike the sections built on WithHeadAdapter it has no section type, header, footer or
 * OnBtnClickListener. DiscoverAdapter shows it in a horizontal list for view type 6.
 */
package com.sk.pritavex.module.discover.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.ServiceBeen;

import app.common.cache.ImageLoader;

import java.util.List;

/**
 * Description: 社群服务 RecyclerView
 */
public class ServiceAdapter extends BaseQuickAdapter<ServiceBeen, BaseViewHolder> {

    public Context mContext;

    public ServiceAdapter(Context context, @Nullable List<ServiceBeen> data) {
        super(R.layout.item_vlayout_service, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceBeen item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTime, item.getCreateTime());
        helper.setText(R.id.tv_price, item.getPrice());

        ImageView imageView = helper.getView(R.id.iv_ads);
        ImageLoader.loadNoCacheImage(mContext, item.getPic(), imageView);
    }
}
