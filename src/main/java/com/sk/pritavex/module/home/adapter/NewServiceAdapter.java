/*
 * Shows a horizontal strip of community services as rows of a vlayout DelegateAdapter. Each row
 * hosts a nested RecyclerView. On every bind it gets a fresh horizontal LinearLayoutManager and a
 * fresh CommunityServiceAdapter over the services list, and it shares recycledViewPool with other
 * lists. There is no constructor here, so callers fill the public fields, above all layoutHelper,
 * context, services and itemCount, before the adapter is used.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.ServiceBeen;

import app.home.listener.ServiceItemClickListener;

import java.util.List;

public class NewServiceAdapter extends DelegateAdapter.Adapter<NewServiceAdapter.HorizontalViewHolder> {

    public LayoutHelper layoutHelper;
    public Context context;
    public List<ServiceBeen> services;
    /**
     * Row count reported to the DelegateAdapter; left at its default of 0, the strip shows no rows
     * even when services holds data.
     */
    public int itemCount;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public OnServiceClickListener clickListener;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper the caller stored, so layoutHelper has to be set before the
        // DelegateAdapter asks for it.
        return layoutHelper;
    }

    @Override
    public HorizontalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HorizontalViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_adapter_item_horizontal, parent, false));
    }

    @Override
    public void onBindViewHolder(HorizontalViewHolder horizontalListViewHolder, int i) {
        bindServices(horizontalListViewHolder);
    }

    public final void bindServices(HorizontalViewHolder horizontalListViewHolder) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalListViewHolder.recyclerView.setLayoutManager(layoutManager);
        horizontalListViewHolder.recyclerView.setRecycledViewPool(recycledViewPool);
        // Because a new inner adapter is built on each bind, a changed services list appears after
        // the next rebind; item clicks are wired back to this adapter through
        // ServiceItemClickListener.
        CommunityServiceAdapter horizontalListViewAdapter = new CommunityServiceAdapter(context, services);
        horizontalListViewHolder.recyclerView.setAdapter(horizontalListViewAdapter);
        horizontalListViewAdapter.setOnItemClickListener(new ServiceItemClickListener(this));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    public static class HorizontalViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public HorizontalViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_horizontal);
        }
    }

    public interface OnServiceClickListener {
        void onServiceClick(ServiceBeen service);
    }

}
