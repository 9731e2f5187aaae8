/*
 * Binds NewsData rows: the title into tv_information, the time text, the view count, the community
 * name, the comment count, and a picture loaded with the HomePresenter's context.
 */
package app.discover.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.model.NewsData;

import app.common.cache.ImageLoader;

/**
 * The raw BaseDelegateAdapter type leaves items untyped, so each element is cast to NewsData when
 * it is bound, and any other element type throws ClassCastException there.
 */
public class NewsItemAdapter extends BaseDelegateAdapter {
    public final HomePresenter outer;

    public NewsItemAdapter(HomePresenter outer, Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        super(context, layoutHelper, layoutId, count, viewType);
        this.outer = outer;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        NewsData model = (NewsData) items.get(position);

        holder.setText(R.id.tv_information, model.getTitle());
        holder.setText(R.id.tv_time, model.getTime_text());
        holder.setText(R.id.tv_look, model.getView());
        holder.setText(R.id.tvCommunityName, model.getCommunityName());
        holder.setText(R.id.tvComment, model.getComment());


        ImageView imageView = holder.getView(R.id.iv_information);
        ImageLoader.loadPlaceholderImage(outer.getContext(),model.getPic(),imageView);
    }

    @Override
    public int getItemCount() {
        // Rows follow items.size(), so an empty list shows none.
        return items.size();
    }
}
