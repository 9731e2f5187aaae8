/*
 * Shows cooperation communities as cards in one section of a vlayout DelegateAdapter, each card
 * with a name and a rounded image. The caller passes the layout helper to the constructor and the
 * entries to setDataList, which redraws the whole section. Tapping a card first finishes any
 * CommunityDetailActivity already in the stack, then opens a new one for the tapped community, so
 * only the newest detail screen stays open.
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
import com.sk.pritavex.module.home.model.SingleCommunityInfo;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;

import app.common.cache.ImageLoader;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * 合作社区
 */
public class ZLHZAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public RecyclerView recyclerView;
    public LayoutHelper layoutHelper;
    public Context context;
    public List<SingleCommunityInfo.CooperationBean> dataList;

    public ZLHZAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        this.layoutHelper = mLayoutHelper;
        context = mContext;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Keeps the caller's list reference and redraws every item; passing null or an empty list
     * leaves the section with zero items.
     */
    public void setDataList(List<SingleCommunityInfo.CooperationBean> listDatas) {
        this.dataList = listDatas;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the caller decides how this section is
        // arranged.
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type 13, so onCreateViewHolder ignores viewType and
        // always inflates the card layout.
        return 13;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the parent's layout params apply without
        // adding the view to it, which RecyclerView does itself.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_vlayout_zlhz, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Relies on dataList being non-null here; getItemCount returns 0 for a null list, so
        // binding is only reached when items exist.
        final SingleCommunityInfo.CooperationBean secondHandBeen = dataList.get(position);
        holder.titleText.setText(secondHandBeen.getCommunityName());
        ImageLoader.loadRoundedContextImage(context,secondHandBeen.getCommunityImage(), holder.adsImage, 10.0F);
        holder.rootView.setOnClickListener(view -> {
            // Closing an existing detail screen first keeps the stack from piling up detail
            // screens when one community links to another.
            if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                ActivityUtils.finishActivity(CommunityDetailActivity.class);
            }
            CommunityDetailActivity.start(context, secondHandBeen.getCommunityId(), secondHandBeen.getCommunityName());
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero items.
        return dataList == null || dataList.size() == 0 ? 0 : dataList.size();
    }

    /**
     * Looks up the card's root, image and title views once, when the holder is created, so binding
     * does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootView;

        public ImageView adsImage;
        public TextView titleText;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.view_root);
            adsImage = itemView.findViewById(R.id.iv_ads);
            titleText = itemView.findViewById(R.id.tvTitle);
        }
    }

}
