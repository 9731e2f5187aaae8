/*
 * Binds NewsData items to rows: title, time text, view count, community name, comment value and a
 * picture. The picture is loaded with a Context obtained from the owning HomePresenter.
 */
package app.home.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.model.NewsData;

import app.common.cache.ImageLoader;

public class NewsListAdapter extends BaseDelegateAdapter<NewsData> {
    /**
     * Only used to reach a Context for image loading.
     */
    public final HomePresenter homePresenter;

    public NewsListAdapter(HomePresenter homePresenter, Context context, LayoutHelper layoutHelper, int layoutResId, int count, int viewTypeItem) {
        super(context, layoutHelper, layoutResId, count, viewTypeItem);
        this.homePresenter = homePresenter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        NewsData newsData = items.get(position);
        holder.setText(R.id.tv_information, newsData.getTitle());
        holder.setText(R.id.tv_time, newsData.getTime_text());
        holder.setText(R.id.tv_look, newsData.getView());
        holder.setText(R.id.tvCommunityName, newsData.getCommunityName());
        holder.setText(R.id.tvComment, newsData.getComment());
        ImageView imageView = holder.getView(R.id.iv_information);
        // The image is requested on every bind, so a recycled ImageView is pointed at the current
        // item's picture.
        ImageLoader.loadPlaceholderImage(HomePresenter.getContext(homePresenter), newsData.getPic(), imageView);

    }

    @Override
    public int getItemCount() {
        // The row count is the size of items, whatever count was passed to the constructor.
        return items.size();
    }

}
