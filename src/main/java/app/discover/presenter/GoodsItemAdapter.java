/*
 * Binds GoodsData items the same way EventItemAdapter binds events, into the same view ids: title,
 * time, community, a struck-through market price, the selling price and a picture. Here the
 * strike-through goes through TextView.setPaintFlags, which sets the same paint flag.
 */
package app.discover.presenter;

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

public class GoodsItemAdapter extends BaseDelegateAdapter<GoodsData> {
    public final HomePresenter outer;

    public GoodsItemAdapter(HomePresenter outer, Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        super(context, layoutHelper, layoutId, count, viewType);
        this.outer = outer;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        GoodsData model = items.get(position);
        holder.setText(R.id.tvTitle, model.getTitle());
        holder.setText(R.id.tvTime, model.getCreateTime());
        TextView txt_yuanjia=  holder.getView(R.id.tv_sign);
        txt_yuanjia.setText(model.getMarketPrice());
        // Strike-through is added to the existing paint flags. Holders are recycled, so
        // tv_sign keeps the flag on reuse.
        txt_yuanjia.setPaintFlags(txt_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tvCommunityName, model.getCommunityName());
        // TextUtils.isEmpty covers both null and empty, so only a non-empty group-buy price
        // replaces getPrice() in tv_price.
        if(TextUtils.isEmpty(model.getGbuyPrice())){
            holder.setText(R.id.tv_price,model.getPrice());
        }else {
            holder.setText(R.id.tv_price,model.getGbuyPrice());
        }

        ImageView imageView = holder.getView(R.id.iv_ads);

        // The image loads with outer.getContext(), not with the Context passed to the constructor.
        ImageLoader.loadPlaceholderImage(outer.getContext(), model.getPic(), imageView);
    }

    @Override
    public int getItemCount() {
        // The row count follows items.size(), so an empty list gives this section no rows.
        return items.size();
    }
}
