/*
 * Lists recommended articles as a vlayout linear section, with a title row at position 0 and
 * article rows after it. Element 0 of the list is only a header slot and is never bound, and the
 * article at index i binds position i. Taps on an article row go to the OnItemClickListener set
 * through setOnItemCliceListener.
 */
package com.sk.pritavex.module.home.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;

import app.common.cache.ImageLoader;

import java.util.List;

public class NewsRecommendAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public Context context;
    public int layoutId;
    public List<NewsDetailsBeen.RiBean> items;


    /**
     * While this is null, taps on article rows are ignored.
     */
    public NewsRecommendAdapter.OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(NewsDetailsBeen.RiBean item);
    }

    public void setOnItemCliceListener(NewsRecommendAdapter.OnItemClickListener onItemCliceListener) {
        this.itemClickListener = onItemCliceListener;
    }


    public NewsRecommendAdapter(Context context, List<NewsDetailsBeen.RiBean> dataBeans) {
        this(context, R.layout.vlayout_news_recommend_content, dataBeans);
    }

    public NewsRecommendAdapter(Context context, int layoutId, List<NewsDetailsBeen.RiBean> dataBeans) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = dataBeans;
    }

    public void setNewData(List<NewsDetailsBeen.RiBean> dataBeans) {
        this.items = dataBeans;
        notifyDataSetChanged();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 2 is the title row and type 3 an article row; getItemViewType only produces these
        // two.
        if (viewType == 2) {
            return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_news_title, viewGroup, false));
        } else if (viewType == 3) {
            return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        // The title row has nothing to bind, so only article rows are filled in.
        if (getItemViewType(i) == 3) {
            // The index is used unchanged because the header consumes list index 0.
            NewsDetailsBeen.RiBean dataBean = items.get(i);
            viewHolder.setText(R.id.tv_information, dataBean.getTitle());
            viewHolder.setText(R.id.tv_time, dataBean.getTime_text());
            // A view value of 120 is shown as "120人看".
            viewHolder.setText(R.id.tv_look, dataBean.getView() + "人看");
            viewHolder.setText(R.id.tvComment, dataBean.getComment() + "评论");
            ImageView imageView = viewHolder.getView(R.id.iv_information);
            ImageLoader.loadPlaceholderImage(context, dataBean.getPic(), imageView);

            // The listener is set again on every bind to capture this row's bean, so a recycled
            // view reports the article it now shows.
            viewHolder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(dataBean);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 2;
        }
        return 3;
    }

    @Override
    public int getItemCount() {
        // The size includes the header slot; a null list gives no rows, not even the title.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }


    }


}
