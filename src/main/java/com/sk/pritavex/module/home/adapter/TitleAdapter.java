/*
 * A one-row vlayout section that shows a title and, optionally, a refresh control. Tapping the
 * control swaps it for a progress bar and reports this section's type to the registered listener.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;

public class TitleAdapter extends BaseDelegateAdapter {

    /**
     * Attached at bind time, so it must be set before the row binds (or the row rebound
     * afterwards) for the tap to do anything.
     */
    public OnRefreshListener refreshListener;
    public int type;
    public String title;
    public boolean showMore;

    public void setOnRefreshClickListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * viewTypeItem is passed on as the section's view type, with a count of one row. type is
     * handed back to the listener so that one listener can serve several title sections.
     */
    public TitleAdapter(Context context, int viewTypeItem, int type, String title, boolean showMore) {
        super(context, new LinearLayoutHelper(), R.layout.vlayout_title, 1, viewTypeItem);
        this.type = type;
        this.title = title;
        this.showMore = showMore;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tvTitle, title);
        holder.setVisible(R.id.tvRefresh, showMore);
        TextView tvRefresh = holder.getView(R.id.tvRefresh);
        tvRefresh.setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
        ProgressBar pgRefresh = holder.getView(R.id.pgRefresh);
        tvRefresh.setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
        // Resetting the progress bar to GONE on each bind means a rebind after a refresh restores
        // the text control.
        pgRefresh.setVisibility(View.GONE);
        if (refreshListener != null) {
            holder.getView(R.id.tvRefresh).setOnClickListener(view -> {
                // The row stays in its loading state until it is bound again.
                tvRefresh.setVisibility(View.GONE);
                pgRefresh.setVisibility(View.VISIBLE);
                refreshListener.onRefresh(view, type);
            });
        }
    }

    public interface OnRefreshListener {
        void onRefresh(View view, int type);
    }
}
