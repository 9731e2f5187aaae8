/*
 * Binds goods entries to rows of a delegate-adapter section. It fills the title, creation time,
 * market price, community name, price and image using the same view ids and logic as EventAdapter.
 * The presenter passed in supplies the context for image loading, and BaseDelegateAdapter supplies
 * the item list.
 */
package app.home.presenter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.model.GoodsData;

import app.common.cache.ImageLoader;

public class GoodsAdapter extends BaseDelegateAdapter<GoodsData> {

    private final HomeModulePresenter presenter;

    public GoodsAdapter(HomeModulePresenter presenter, Context context, LayoutHelper layoutHelper, int layoutResId, int count, int viewTypeItem) {
        super(context, layoutHelper, layoutResId, count, viewTypeItem);
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GoodsData item = items.get(position);
        holder.setText(R.id.tvTitle,item.getTitle());
        holder.setText(R.id.tvTime,item.getCreateTime());
        TextView txt_yuanjia=holder.getView(R.id.tv_sign);
        txt_yuanjia.setText(item.getMarketPrice());
        // The flag is ORed onto the existing ones, so repeated binds of a recycled row keep
        // strike-through set without clearing the other paint flags.
        txt_yuanjia.getPaint().setFlags(txt_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tvCommunityName,item.getCommunityName());
        // A null or empty group-buy price falls back to the plain price; otherwise the group-buy
        // price takes its place in the same view.
        if(TextUtils.isEmpty(item.getGbuyPrice())){
            holder.setText(R.id.tv_price,item.getPrice());
        }else {
            holder.setText(R.id.tv_price,item.getGbuyPrice());
        }
        ImageView imageView=holder.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(HomeModulePresenter.getContext(presenter), item.getPic(),imageView);
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of items, read on each call.
        return items.size();
    }
}
