/*
 * Generic vlayout delegate adapter that renders a fixed number of rows of one layout and one view
 * type, using the layout helper passed at construction. The row count comes from the constructor,
 * not from items. setData, setItem and addItems therefore only change what getItem returns and
 * trigger a refresh. Binding attaches a click listener built from this adapter and the row
 * position; subclasses call super and then fill in the row.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {

    public DelegateItemClickListener<T> onItemClickListener;

    public Context context;
    public LayoutHelper layoutHelper;
    /**
     * Reported unchanged by getItemCount, whatever the size of items.
     */
    public int itemCount = -1;
    public int layoutId = -1;
    public int viewTypeItem = -1;

    public List<T> items;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int itemCount, int viewTypeItem) {
        this.context = context;
        this.itemCount = itemCount;
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.viewTypeItem = viewTypeItem;
        this.items = new ArrayList<>();
    }

    public void setOnItemClickListener(DelegateItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns null when the position is out of range, e.g. position 3 with two items.
     */
    public T getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }

        return null;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always reports viewTypeItem, so rows requested by this adapter take this
        // branch and inflate layoutId.
        if (viewType == viewTypeItem) {
            return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A new listener holding this adapter and the bound position is created on every bind,
        // replacing the previous one.
        holder.itemView.setOnClickListener(new app.home.listener.DelegateItemClickListener(this, position));
    }

    public BaseDelegateAdapter setData(List<T> list) {
        // Stores the caller's list itself, so later setItem and addItems calls change the caller's
        // list too.
        items = list;
        notifyDataSetChanged();
        return this;
    }

    public BaseDelegateAdapter setItem(T t) {
        items.clear();
        items.add(t);
        notifyDataSetChanged();
        return this;
    }

    public BaseDelegateAdapter addItems(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeItem;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public interface DelegateItemClickListener<T> {
        void onItemClick(View view, T t);
    }
}
