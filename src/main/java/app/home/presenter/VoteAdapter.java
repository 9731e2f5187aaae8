/*
 * Binds vote items to rows of a delegate-adapter section: title, creation time, a sign-up count
 * line, community name, price and image. Unlike the goods and event adapters, it shows the price
 * as given, with no group-buy fallback and no strike-through.
 */
package app.home.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.model.VoteItem;

import app.common.cache.ImageLoader;

public class VoteAdapter extends BaseDelegateAdapter<VoteItem> {

    private final HomeModulePresenter presenter;

    public VoteAdapter(HomeModulePresenter presenter, Context context, LayoutHelper layoutHelper, int layoutResId, int count, int viewTypeItem) {
        super(context, layoutHelper, layoutResId, count, viewTypeItem);
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VoteItem item = items.get(position);
        holder.setText(R.id.tvTitle,item.getTitle());
        holder.setText(R.id.tvTime,item.getCreateTime());
        // The sign-up count is placed between a fixed prefix and suffix; a count of 5 shows
        // "已报名:5人".
        holder.setText(R.id.tv_sign,"已报名:"+item.getSignCount()+"人");
        holder.setText(R.id.tvCommunityName,item.getCommunityName());
        holder.setText(R.id.tv_price,item.getPrice());
        ImageView imageView=holder.getView(R.id.iv_ads);
        // The image context comes from the presenter passed to the constructor.
        ImageLoader.loadPlaceholderImage(HomeModulePresenter.getContext(presenter), item.getPic(),imageView);
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of items, read on each call.
        return items.size();
    }
}
