/*
 * A vlayout section that lists second-hand items, arranged by whatever LayoutHelper is given to
 * the constructor. Data either replaces the list through setData or is appended through
 * appendData, and both redraw the whole section. Each bound row shows the title, community,
 * formatted price, time and cover image, and gets a click listener built from this adapter and the
 * row's bean.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.SecondHandBeen;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;
import app.home.listener.SecondHandClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表
 */
public class SecondHandAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Set in onAttachedToRecyclerView and null until the adapter has been attached.
     */
    public RecyclerView recyclerView;
    public List<SecondHandBeen> dataList;

    public SecondHandAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        // Returned from onCreateLayoutHelper, so this helper decides how the section is laid out.
        this.layoutHelper = mLayoutHelper;
        this.context = mContext;
    }

    public LayoutHelper layoutHelper;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * 设置数据
     */
    public void setData(List<SecondHandBeen> listDatas) {
        // The caller's list reference is kept as it is. Passing null empties the section, because
        // getItemCount then returns 0.
        dataList = listDatas;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void appendData(List<SecondHandBeen> listDatas) {
        // Creates the list only if none is held yet; otherwise the new entries are added into the
        // list passed to setData. A null argument throws from addAll.
        if (dataList == null) dataList = new ArrayList<>();
        dataList.addAll(listDatas);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares view type 9, so onCreateViewHolder ignores viewType. The other home
        // adapters here use 10 and 11.
        return 9;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        View v = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_vlayout_second, parent, false);
        holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // position indexes dataList directly. Binding only happens while getItemCount is above
        // zero, that is, after data has been set.
        final SecondHandBeen secondHandBeen = dataList.get(position);
        holder.tvTitle.setText(secondHandBeen.getTitle());
        holder.tvCommunityName.setText(secondHandBeen.getCommunityName());
        holder.tvPrice.setText(AppUtils.formatPriceOrNegotiate(secondHandBeen.getPrice()));
        holder.tvTime.setText(secondHandBeen.getTime_text());
        ImageLoader.loadPlaceholderImage(context,secondHandBeen.getPic(),holder.ivCover);
        // A new listener is created on each bind, so a recycled row always refers to the bean it
        // currently shows.
        holder.rootLayout.setOnClickListener(new SecondHandClickListener(this,secondHandBeen));
    }

    @Override
    public int getItemCount() {
        // Null and empty both count as zero rows, which keeps onBindViewHolder from touching a
        // null list.
        if (dataList == null || dataList.size() == 0) return 0;
        return dataList.size();
    }


    /**
     * Looks up the row's views once when a row is inflated, so binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootLayout;
        public ImageView ivCover;
        public TextView tvTitle,tvPrice,tvTime,tvCommunityName;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.view_root);
            ivCover = itemView.findViewById(R.id.iv_ads);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvCommunityName = itemView.findViewById(R.id.tvCommunityName);
        }
    }

}
