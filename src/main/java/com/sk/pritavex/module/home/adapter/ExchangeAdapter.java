/*
 * Renders a single "load more" row in a vlayout list with a linear helper. The label follows
 * loadEnd, and a tap goes to ExchangeClickListener, which reads the listener, loadEnd and type
 * through the static getters.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;

import app.home.listener.ExchangeClickListener;

public class ExchangeAdapter extends BaseDelegateAdapter {
    public boolean loadEnd = false;
    public int type;
    public ExchangeItemListener listener;

    public static ExchangeItemListener getListener(ExchangeAdapter adapter) {
        return adapter.listener;
    }

    public static boolean isLoadEnd(ExchangeAdapter adapter) {
        return adapter.loadEnd;
    }

    public static int getType(ExchangeAdapter adapter) {
        return adapter.type;
    }

    public ExchangeAdapter(Context context, int type) {
        // One row with view type 7 using the exchange layout.
        super(context, new LinearLayoutHelper(), R.layout.item_exchange, 1, 7);
        this.type = type;
    }

    /**
     * Does not trigger a refresh; the label changes only on the next bind.
     */
    public void setLoadEnd(boolean loadEnd) {
        this.loadEnd = loadEnd;
    }

    public void setOnExChangeListener(ExchangeItemListener onExChangeListener) {
        this.listener = onExChangeListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (loadEnd) {
            holder.setText(R.id.tvExchange, R.string.no_more_data);
        } else {
            holder.setText(R.id.tvExchange, R.string.load_more);
        }
        // The listener sits on the text view, separate from the row-level listener set by the base
        // bind.
        holder.getView(R.id.tvExchange).setOnClickListener(new ExchangeClickListener(this));
    }

    public interface ExchangeItemListener {
        void onItemClick(View view, int type);
    }
}
