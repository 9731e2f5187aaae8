/*
 * Shows recommended goods as a vlayout section whose first row uses a header layout and whose
 * other rows use a default layout. Both kinds bind through the same ViewHolder and fill the same
 * fields from a RecommendBeen: title, community name, price, time, crossed-out market price and
 * cover image. Data comes from setData, which replaces the list, or appendData, which adds to it;
 * both refresh the whole section. Row clicks go out through RecommendItemClickListener.
 */
package com.sk.pritavex.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.RecommendBeen;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position 0 maps to headerViewType and every other position maps to defaultViewType; with 3
     * items the rows get 10003, 10004 and 10004.
     */
    public final int headerViewType = 10003;
    public final int defaultViewType = 10004;
    public List<RecommendBeen> items;
    public LayoutHelper layoutHelper;
    public Context context;
    public RecyclerView recyclerView;
    public RecommendItemClickListener itemClickListener;


    public RecommendAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        super();
        this.layoutHelper = mLayoutHelper;
        this.context = mContext;
    }

    public void setOnItemClickListener(RecommendItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setData(List<RecommendBeen> listDatas) {
        // Keeps the caller's list as is, so null is allowed and gives a count of 0.
        this.items = listDatas;
        notifyDataSetChanged();
    }

    public void appendData(List<RecommendBeen> listDatas) {
        // Creates the list when none was set, so appending before any setData works.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(listDatas);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerViewType;
        } else {
            return defaultViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both layouts must contain every id the ViewHolder looks up, since onBindViewHolder fills
        // all of them for either view type.
        if (viewType == headerViewType) {
            view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_vlayout_recommend_heard, parent, false);
        } else {
            view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_vlayout_recommend_default, parent, false);
        }
        return new RecommendAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        final RecommendBeen item = items.get(position);

        /*
         * 名称
         */
        holder.titleView.setText(item.getTitle());

        /*
         * 社区名
         */
        holder.communityNameView.setText(item.getCommunityName());

        /*
         * 价格
         */
        if (TextUtils.isEmpty(item.getGbuyPrice())) {
            holder.priceView.setText(item.getPrice());
        } else {
            holder.priceView.setText(item.getGbuyPrice());
        }


        /*
         * 时间
         */
        holder.timeView.setText(item.getCreateTime());

        /*
         * 市场价
         */
        holder.personCountView.setText(item.getMarketPrice());
        // The strike flag is OR-ed into the existing flags, so rebinding a recycled view keeps the
        // text struck through rather than toggling it.
        holder.personCountView.setPaintFlags(holder.personCountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

         /*
         * 封面
         */
        Glide.with(context)
                .load(item.getPic())
                .into(holder.adImage);

        // The item is captured at bind time while itemClickListener is read at click time, so a
        // listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, item);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0, so the section shows no rows until data arrives.
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    public interface RecommendItemClickListener {
        void onItemClick(View v, RecommendBeen item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView adImage;
        public TextView titleView;
        public TextView priceView;
        public TextView timeView;
        public TextView communityNameView;
        public TextView personCountView;

        public ViewHolder(View itemView) {
            super(itemView);
            adImage = itemView.findViewById(R.id.iv_ads);
            titleView = itemView.findViewById(R.id.tvTitle);
            priceView = itemView.findViewById(R.id.tv_price);
            timeView = itemView.findViewById(R.id.tvTime);
            communityNameView = itemView.findViewById(R.id.tvCommunityName);
            personCountView = itemView.findViewById(R.id.tvPersonCount);
        }
    }
}
