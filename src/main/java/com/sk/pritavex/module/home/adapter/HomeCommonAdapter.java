/*
 * Renders one titled section as a single row of a vlayout DelegateAdapter: the row holds a title,
 * a vertical nested RecyclerView showing the wrapped BaseQuickAdapter, a refresh button with a
 * progress bar, and a load-more text. Callers push data through setData and addData, which feed
 * the inner adapter and then notify this outer adapter so the section rebinds. Each rebind
 * restores the refresh button and hides the progress bar, so a running refresh ends on screen at
 * the next setData, addData or setLoadAllComplete. Load-more and refresh clicks go back out
 * through LoadListener.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;

import java.util.List;

public class HomeCommonAdapter<T> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned for every position, and getItemCount is fixed at 1, so there is only ever one row
     * of this type.
     */
    public final int viewType = 1002;
    public Context context;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public String title;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Once true, the footer shows the no-more-data text and the click handler stops calling
     * onLoadMore; set it through setLoadAllComplete so the row rebinds.
     */
    public boolean loadAllComplete = false;
    public LoadListener loadListener;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public BaseQuickAdapter.OnItemClickListener itemClickListener;

    /**
     * recycledViewPool is handed to the nested RecyclerView on each bind, so its item views can be
     * shared with other lists that use the same pool.
     */
    public HomeCommonAdapter(Context mContext, String title, BaseQuickAdapter<T, BaseViewHolder> mAdapter, RecyclerView.RecycledViewPool recycledViewPool) {
        super();
        this.context = mContext;
        this.adapter = mAdapter;
        this.title = title;
        this.recycledViewPool = recycledViewPool;
    }

    public void setLoadAllComplete(boolean loadAllComplete) {
        this.loadAllComplete = loadAllComplete;
        notifyDataSetChanged();
    }

    public void setOnBtnClickListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<T> listDatas) {
        adapter.setNewData(listDatas);
        notifyDataSetChanged();
    }

    public void addData(List<T> listDatas) {
        adapter.addData(listDatas);
        notifyDataSetChanged();
    }

    /**
     * Created on first use and then reused, so every bind gives the nested list the same vertical
     * LinearLayoutManager instead of a new one.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context);
        }
        return layoutManager;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_home_common, parent, false);
        return new HomeCommonAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.titleView.setText(title);
        viewHolder.recyclerView.setLayoutManager(getLayoutManager());
        viewHolder.recyclerView.setRecycledViewPool(recycledViewPool);
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setAdapter(adapter);
        // Reset on each bind: the refresh click below swaps the button for the progress bar, and
        // only the next rebind swaps them back.
        viewHolder.refreshView.setVisibility(View.VISIBLE);
        viewHolder.refreshProgress.setVisibility(View.GONE);
        if (loadAllComplete) {
            viewHolder.exchangeView.setText(R.string.no_more_data);
            viewHolder.exchangeView.setClickable(false);
        } else {
            viewHolder.exchangeView.setText(R.string.load_more);
            viewHolder.exchangeView.setClickable(true);
        }
        // The loadAllComplete check in this handler is what keeps onLoadMore from firing after the
        // last page; the flag is read at click time, not at bind time.
        viewHolder.exchangeView.setOnClickListener(view -> {
            if (loadListener != null && !loadAllComplete) {
                loadListener.onLoadMore();
            }
        });
        viewHolder.refreshView.setOnClickListener(view -> {
            if (loadListener != null) {
                viewHolder.refreshView.setVisibility(View.GONE);
                viewHolder.refreshProgress.setVisibility(View.VISIBLE);
                loadListener.onRefresh();
            }
        });
        // Only a listener set before this bind reaches the inner adapter; a null one leaves
        // whatever listener the inner adapter already had.
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public interface LoadListener {
        void onLoadMore();

        void onRefresh();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView refreshView;
        public TextView exchangeView;
        public RecyclerView recyclerView;
        public ProgressBar refreshProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            refreshView = itemView.findViewById(R.id.tvRefresh);
            exchangeView = itemView.findViewById(R.id.tvExchange);
            recyclerView = itemView.findViewById(R.id.recycleview);
            refreshProgress = itemView.findViewById(R.id.pgRefresh);
        }
    }

}
