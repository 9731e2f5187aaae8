/*
 * Binds GoodsData items to list rows, filling the same view ids as the event rows: title, time, a
 * struck-through market price, community name, a price chosen between group-buy and regular, and
 * an image loaded through the owning HomePresenter's Context.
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

public class GoodsListAdapter extends BaseDelegateAdapter<GoodsData> {
    /**
     * Kept only as the source of a Context for ImageLoader.
     */
    public final HomePresenter homePresenter;

    public GoodsListAdapter(HomePresenter homePresenter, Context context, LayoutHelper layoutHelper, int layoutResId, int count, int viewTypeItem) {
        super(context, layoutHelper, layoutResId, count, viewTypeItem);
        this.homePresenter = homePresenter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        GoodsData eventData = items.get(position);
        holder.setText(R.id.tvTitle, eventData.getTitle());
        holder.setText(R.id.tvTime, eventData.getCreateTime());

        TextView txt_yuanjia = holder.getView(R.id.tv_sign);

        txt_yuanjia.setText(eventData.getMarketPrice());
        // The strike-through bit is added to the existing paint flags rather than replacing them.
        // It is applied on every bind, so reused holders never show the price without it.
        txt_yuanjia.getPaint().setFlags(txt_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.setText(R.id.tvCommunityName, eventData.getCommunityName());

        // A group-buy price that is null or empty falls back to the regular price. Any non-empty
        // group-buy string is shown in its place, even "0".
        if (TextUtils.isEmpty(eventData.getGbuyPrice())) {
            holder.setText(R.id.tv_price, eventData.getPrice());

        } else {
            holder.setText(R.id.tv_price, eventData.getGbuyPrice());

        }
        ImageView imageView = holder.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(HomePresenter.getContext(homePresenter), eventData.getPic(), imageView);

    }

    @Override
    public int getItemCount() {
        // Rows follow items.size(), independent of the count passed to the super constructor.
        return items.size();
    }

}
