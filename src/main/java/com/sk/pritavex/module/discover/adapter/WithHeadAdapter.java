/*
 * Base for feed sections whose nested list shows a titled header and a load-more footer and
 * reports its clicks to a DiscoverAdapter.OnBtnClickListener. Each subclass supplies its row
 * layout, title and a section number from getItemType. setNewData rebuilds the header and footer
 * whenever the new list is non-empty, and addData switches the footer text to the no-more-data
 * message when a page comes back empty. onExchangeClick and onHeaderRefresh forward to the
 * listener tagged with getItemType, so the host can tell which section called.
 */
package com.sk.pritavex.module.discover.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.HomeBaseData;

import app.discover.adapter.listener.WithHeadClickListener;
import app.discover.adapter.listener.WithHeadTextClickListener;

import java.util.Collection;
import java.util.List;

public abstract class WithHeadAdapter<T extends HomeBaseData> extends BaseQuickAdapter<T, BaseViewHolder> {

    public Context mContext;
    public String title;

    public WithHeadAdapter(Context context, int layoutResId, String title, @Nullable List<T> data) {
        super(layoutResId, data);
        mContext = context;
        this.title = title;
    }

    /**
     * Null until set. Both forwarding methods check for null, so clicks made before a listener is
     * set are dropped.
     */
    public DiscoverAdapter.OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(DiscoverAdapter.OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    /**
     * For an EventAdapter this calls onExchangeClick(tvExchange, 4), passing the footer's own text
     * view along.
     */
    public void onExchangeClick(TextView tvExchange) {
        if (onBtnClickListener != null) {
            onBtnClickListener.onExchangeClick(tvExchange, getItemType());
        }
    }

    public void onHeaderRefresh() {
        if (onBtnClickListener != null) {
            onBtnClickListener.onHeaderRefresh(getItemType());
        }
    }

    /**
     * 条目类型
     */
    public abstract int getItemType();

    /**
     * 创建标题头布局
     */
    public final View createHeaderView(String title) {
        // Inflated with a null parent, so the layout params on the header's root in the XML are
        // not applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.vlayout_title, null);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        TextView tvRefresh = inflate.findViewById(R.id.tvRefresh);
        tvTitle.setText(title);
        tvRefresh.setOnClickListener(new WithHeadClickListener(this));
        return inflate;
    }

    /**
     * 创建底部换一批布局
     */
    public final View createFooterView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_exchange, null);
        TextView textView = inflate.findViewById(R.id.tvExchange);
        // The footer starts with the load-more text each time it is created, so a call to
        // setNewData resets a footer that earlier showed no more data.
        textView.setText(mContext.getString(R.string.load_more));
        textView.setOnClickListener(new WithHeadTextClickListener(this, textView));
        return inflate;
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        super.setNewData(data);
        // The base list is replaced even for null or empty data, but then the old header and
        // footer stay. Only a non-empty list clears them and adds fresh ones, so repeated calls
        // never stack duplicate headers or footers.
        if (data == null || data.size() <= 0)
            return;
        removeAllHeaderView();
        removeAllFooterView();
        // at the head.
        addHeaderView(createHeaderView(title));
        // at the tail.
        addFooterView(createFooterView());
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        super.addData(newData);
        // An empty page leaves the items unchanged and marks the end in the footer. A non-empty
        // page keeps the footer's current text.
        if (newData == null || newData.size() <= 0) {
            // update the footer that is actually shown
            View footer = getFooterLayout();
            if (footer != null) {
                TextView textView = footer.findViewById(R.id.tvExchange);
                if (textView != null) {
                    textView.setText(mContext.getString(R.string.no_more_data));
                }
            }
        }
    }
}
