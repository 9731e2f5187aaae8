/*
 * Renders a multi-type discovery feed in which most sections hold a nested RecyclerView backed by
 * its own child adapter. convert picks the section by view type (3 recommend, 4 event, 5 news, 6
 * service, 7 second-hand, 8 welfare; 0 binds nothing), builds a fresh child adapter from the
 * item's list, and registers this adapter as the child's item and child click listener. Item
 * clicks from any child are forwarded to the single OnBtnClickListener, which the header-aware
 * children also receive directly for exchange and header-refresh events. The shared
 * recycledViewPool, context and listener fields are read at bind time, so callers set them before
 * rows are bound.
 */
package com.sk.pritavex.module.discover.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import app.discover.adapter.listener.RecommendMultiItem;

public class DiscoverAdapter extends BaseMultiItemQuickAdapter<RecommendMultiItem, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Starts with a null data list, so rows are supplied later through the base adapter's data
     * methods. Being protected, it can only be called from this package or a subclass.
     */
    protected DiscoverAdapter() {
        super(null);
    }

    /**
     * Handed to every child adapter, which uses it to inflate headers and footers and to load
     * images. It is separate from the base adapter's mContext, which the layout managers use.
     */
    public Context context;
    /**
     * Each child adapter field holds the adapter created by the most recent bind of its view type.
     * Binding another row of the same type replaces it, so each getter returns only the latest
     * one.
     */
    public RecommendAdapter recommendAdapter;
    public EventAdapter eventAdapter;
    public NewsAdapter newsAdapter;
    public ServiceAdapter serviceAdapter;
    public SecondHandAdapter secondHandAdapter;
    public WelfareAdapter welfareAdapter;
    /**
     * One pool shared by all nested lists, so child rows of the same view type can be reused
     * across sections. It is only read in this class, never assigned.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Read when each child adapter is created. A listener set after a row is bound does not reach
     * that row's child adapter until the row is bound again.
     */
    public OnBtnClickListener onBtnClickListener;

    public OnBtnClickListener getOnBtnClickListener() {
        return onBtnClickListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public EventAdapter getEventAdapter() {
        return eventAdapter;
    }

    public NewsAdapter getNewsAdapter() {
        return newsAdapter;
    }

    public ServiceAdapter getServiceAdapter() {
        return serviceAdapter;
    }

    public RecommendAdapter getRecommendAdapter() {
        return recommendAdapter;
    }

    public SecondHandAdapter getSecondHandAdapter() {
        return secondHandAdapter;
    }

    public WelfareAdapter getWelfareAdapter() {
        return welfareAdapter;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendMultiItem item) {
        // The view type here matches the child adapter's getItemType for that section
        // (EventAdapter returns 4). Those children report that number back through
        // OnBtnClickListener, so the host can tell which section is calling.
        switch (helper.getItemViewType()) {
            case 0:

                break;
            case 3:
                // 监听嵌套拦截事件
                helper.setNestView(R.id.item_click);

                RecyclerView recommendRV = helper.getView(R.id.nest_list);
                recommendRV.setRecycledViewPool(recycledViewPool);//缓存池

                recommendRV.setLayoutManager(new GridLayoutManager(mContext, 2));

                // A new adapter is built on every bind, so scrolling a recommend row back into
                // view recreates it from the item's current list.
                recommendAdapter = new RecommendAdapter(context, item.getItems());
                recommendAdapter.setOnItemClickListener(this);
                recommendAdapter.setOnItemChildClickListener(this);
                recommendAdapter.setOnBtnClickListener(getOnBtnClickListener());

                recommendRV.setAdapter(recommendAdapter);
                break;
            case 4:

                // 监听嵌套拦截事件
                helper.setNestView(R.id.item_click);

                RecyclerView rvEvent = helper.getView(R.id.nest_list);
                rvEvent.setRecycledViewPool(recycledViewPool);//缓存池

                rvEvent.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
                rvEvent.setHasFixedSize(true);
                // The cast is unchecked because of erasure. A list of another element type is
                // accepted here and only fails with ClassCastException when EventAdapter.convert
                // reads an element.
                eventAdapter = new EventAdapter(context, (java.util.List<com.sk.pritavex.module.home.model.EventData>) item.getItems());
                eventAdapter.setOnItemClickListener(this);
                eventAdapter.setOnItemChildClickListener(this);
                eventAdapter.setOnBtnClickListener(getOnBtnClickListener());
                rvEvent.setAdapter(eventAdapter);
                break;
            case 5://用这个方法进行事件拦截
                // 监听嵌套拦截事件
                helper.setNestView(R.id.item_click);

                helper.getView(R.id.nest_list);
                RecyclerView rvNews = helper.getView(R.id.nest_list);
                rvNews.setRecycledViewPool(recycledViewPool);//缓存池

                rvNews.setRecycledViewPool(recycledViewPool);//缓存池
                rvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                rvNews.setHasFixedSize(true);
                newsAdapter = new NewsAdapter(context, (java.util.List<com.sk.pritavex.module.home.model.NewsData>) item.getItems());
                newsAdapter.setOnItemClickListener(this);
                newsAdapter.setOnItemChildClickListener(this);
                newsAdapter.setOnBtnClickListener(getOnBtnClickListener());
                rvNews.setAdapter(newsAdapter);
                break;

            case 6:
                // Unlike the other sections, this one finds its list by the recycleview id, lays
                // it out horizontally and sets its title directly. ServiceAdapter is not a
                // WithHeadAdapter, so it gets no OnBtnClickListener, header or footer.
                RecyclerView serviecRecycle = helper.getView(R.id.recycleview);
                serviecRecycle.setRecycledViewPool(recycledViewPool);//缓存池
                helper.setText(R.id.tvTitle, "社群服务");
                serviecRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                serviceAdapter = new ServiceAdapter(context, (java.util.List<com.sk.pritavex.module.home.model.ServiceBeen>) item.getItems());
                serviceAdapter.setOnItemClickListener(this);
                serviceAdapter.setOnItemChildClickListener(this);
                serviecRecycle.setAdapter(serviceAdapter);
                break;
            case 7:
                helper.setNestView(R.id.item_click);

                RecyclerView secondRV = helper.getView(R.id.nest_list);
                secondRV.setRecycledViewPool(recycledViewPool);//缓存池

                secondRV.setLayoutManager(new GridLayoutManager(mContext, 2));

                secondHandAdapter = new SecondHandAdapter(context, (java.util.List<com.sk.pritavex.module.home.model.SecondHandBeen>) item.getItems());
                secondHandAdapter.setOnItemClickListener(this);
                secondHandAdapter.setOnItemChildClickListener(this);
                secondHandAdapter.setOnBtnClickListener(getOnBtnClickListener());
                secondRV.setAdapter(secondHandAdapter);
                break;
            case 8:
                helper.setNestView(R.id.item_click);

                RecyclerView rvWelfare = helper.getView(R.id.nest_list);
                rvWelfare.setRecycledViewPool(recycledViewPool);//缓存池

                rvWelfare.setLayoutManager(new GridLayoutManager(mContext, 2));

                welfareAdapter = new WelfareAdapter(context, (java.util.List<com.sk.pritavex.module.home.model.WelfareBeen>) item.getItems());
                welfareAdapter.setOnItemClickListener(this);
                welfareAdapter.setOnItemChildClickListener(this);
                welfareAdapter.setOnBtnClickListener(getOnBtnClickListener());
                rvWelfare.setAdapter(welfareAdapter);
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks from all child adapters arrive here with the child adapter as the first argument,
        // so the listener can tell sections apart by that adapter. Nothing happens when no
        // listener is set.
        if (onBtnClickListener != null) {
            onBtnClickListener.onItemClick(adapter, view, position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Implemented by the screen hosting the feed. The type argument is the reporting child's
     * getItemType value; for example, it is 8 when the welfare section's exchange button is
     * pressed.
     */
    public interface OnBtnClickListener {
        void onExchangeClick(TextView tvExchange, int type);

        void onHeaderRefresh(int type);

        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
