/*
 * Binds VoteItem rows into the same view ids as the event and goods adapters. Here tv_sign shows a
 * sign-up count instead of a struck-through market price, and tv_price always shows getPrice().
 */
package app.discover.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.model.VoteItem;

import app.common.cache.ImageLoader;

public class VoteItemAdapter extends BaseDelegateAdapter<VoteItem> {
    public final HomePresenter outer;

    public VoteItemAdapter(HomePresenter outer, Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        super(context, layoutHelper, layoutId, count, viewType);
        this.outer = outer;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        VoteItem model = items.get(position);
        holder.setText(R.id.tvTitle, model.getTitle());
        holder.setText(R.id.tvTime, model.getCreateTime());
        // The count is wrapped in fixed text, so a signCount of 12 gives 已报名:12人.
        holder.setText(R.id.tv_sign,"已报名:"+model.getSignCount()+"人");
        holder.setText(R.id.tvCommunityName,model.getCommunityName());
        holder.setText(R.id.tv_price,model.getPrice());
        ImageView imageView=    holder.getView(R.id.iv_ads);

        // The picture loads with the HomePresenter's context. The row count is items.size(), so an
        // empty list shows nothing.
        ImageLoader.loadPlaceholderImage(outer.getContext(),model.getPic(),imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
