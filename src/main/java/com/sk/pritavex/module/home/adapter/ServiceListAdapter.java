/*
 * A vlayout section with a single-column linear layout and rows inflated from vlayout_service.
 * Each row shows a ServiceBeen's title, its market price struck through, a sign-up deadline line,
 * the community name, the price and a picture.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.ServiceBeen;

import app.common.cache.ImageLoader;

public class ServiceListAdapter extends BaseDelegateAdapter<ServiceBeen> {

    public Context context;

    public ServiceListAdapter(Context context) {
        super(context, new LinearLayoutHelper(), R.layout.vlayout_service, 1, 10);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ServiceBeen serviceBeen = items.get(position);
        holder.setText(R.id.tvTitle, serviceBeen.getTitle());
        TextView txt_yuanjia = holder.getView(R.id.txt_market_price);
        txt_yuanjia.setText(serviceBeen.getMarketPrice());
        // The OR keeps the paint's existing flags and adds strike-through. Every row sets it, so
        // recycled rows stay consistent.
        txt_yuanjia.getPaint().setFlags(txt_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A null or empty leftTime shows the closed message; otherwise the remaining time is
        // appended to the prompt.
        if (TextUtils.isEmpty(serviceBeen.getLeftTime())) {
            holder.setText(R.id.tvTime, "报名已截止");
        } else {
            holder.setText(R.id.tvTime, "离报名截止还有：" + serviceBeen.getLeftTime());
        }
        holder.setText(R.id.tvCommunityName, serviceBeen.getCommunityName());
        holder.setText(R.id.tv_price, serviceBeen.getPrice());
        ImageView imageView = holder.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(context,serviceBeen.getPic(),imageView);
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because its size is read directly.
        return items.size();
    }
}
