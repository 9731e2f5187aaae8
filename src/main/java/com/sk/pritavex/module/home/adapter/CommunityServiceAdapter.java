/*
 * Binds activity records into cards showing title, deadline text, price, community name, bracketed
 * type and picture. Each card's click goes to a CommunityServiceClickListener holding this adapter
 * and the item. That listener reaches the registered ServiceItemClickListener through the static
 * getter.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.ServiceBeen;

import app.common.cache.ImageLoader;
import app.home.listener.CommunityServiceClickListener;

import java.util.List;

public class CommunityServiceAdapter extends BaseQuickAdapter<ServiceBeen, BaseViewHolder> {

    /**
     * Hides the base class field of the same name; convert uses this one, set in the constructor.
     */
    public Context mContext;
    public ServiceItemClickListener onItemClickListener;

    public static ServiceItemClickListener getItemClickListener(CommunityServiceAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public CommunityServiceAdapter(Context context, List data) {
        super(R.layout.item_vlayout_service, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceBeen item) {
        // A fresh listener bound to this row's item replaces the previous one on every bind.
        helper.itemView.setOnClickListener(new CommunityServiceClickListener(this, item));
        helper.setText(R.id.tvTitle, item.getTitle());
        // A null or empty leftTime shows the closed text. Otherwise the prefix is joined to the
        // remaining time, e.g. "3天" becomes "离报名截止还有：3天".
        if (TextUtils.isEmpty(item.getLeftTime())) {
            helper.setText(R.id.tvTime, "报名已截止");
        } else {
            helper.setText(R.id.tvTime, "离报名截止还有：" + item.getLeftTime());
        }
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        // Wraps the type text in brackets, e.g. "讲座" becomes "【讲座】".
        helper.setText(R.id.tvType, "【" + item.getActivityType_text() + "】");
        ImageView imageView = helper.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(mContext, item.getPic(), imageView);
    }

    public void setOnItemClickListener(ServiceItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ServiceItemClickListener {
        void onItemClick(ServiceBeen serviceBeen);
    }
}
