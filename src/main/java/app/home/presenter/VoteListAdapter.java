/*
 * Binds VoteItem items to rows. Each row gets the title, the time, a sign-up count label, the
 * community name, the price, and a picture loaded with the owning HomePresenter's Context.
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

public class VoteListAdapter extends BaseDelegateAdapter<VoteItem> {
    /**
     * Used only to obtain a Context for ImageLoader.
     */
    public final HomePresenter homePresenter;

    public VoteListAdapter(HomePresenter homePresenter, Context context, LayoutHelper layoutHelper, int layoutResId, int count, int viewTypeItem) {
        super(context, layoutHelper, layoutResId, count, viewTypeItem);
        this.homePresenter = homePresenter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        VoteItem voteItem = items.get(position);
        holder.setText(R.id.tvTitle, voteItem.getTitle());
        holder.setText(R.id.tvTime, voteItem.getCreateTime());
        // The label wraps the count, so a sign count of 12 shows "已报名:12人".
        holder.setText(R.id.tv_sign, "已报名" + ":" + voteItem.getSignCount() + "人");
        holder.setText(R.id.tvCommunityName, voteItem.getCommunityName());

        // Unlike the event and goods rows, this row shows only one price, with no group-buy
        // choice.
        holder.setText(R.id.tv_price, voteItem.getPrice());
        ImageView imageView = holder.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(HomePresenter.getContext(homePresenter), voteItem.getPic(), imageView);

    }

    @Override
    public int getItemCount() {
        // Row count is the size of items, not the constructor count.
        return items.size();
    }

}
