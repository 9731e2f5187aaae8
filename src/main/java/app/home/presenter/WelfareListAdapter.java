/*
 * Binds each welfare item into a list row for BaseQuickAdapter. Each row shows the title, the
 * community name, a price, a struck-through market price, a view count and an image loaded with a
 * placeholder.
 */
package app.home.presenter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.WelfareBeen;

import app.common.cache.ImageLoader;

public class WelfareListAdapter extends BaseQuickAdapter<WelfareBeen, BaseViewHolder> {

    public final HomeModulePresenter presenter;

    public WelfareListAdapter(HomeModulePresenter presenter, int layoutResId) {
        super(layoutResId);
        this.presenter = presenter;
    }

    @Override
    public void convert(BaseViewHolder helper, WelfareBeen item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        // The group-buy price wins when it is present. TextUtils.isEmpty treats null and an empty
        // string alike, so either one falls back to the regular price.
        if (TextUtils.isEmpty(item.getGbuyPrice())) {
            helper.setText(R.id.tv_price,item.getPrice());
        } else {
            helper.setText(R.id.tv_price, item.getGbuyPrice());
        }

        TextView txt_yuanjia = helper.getView(R.id.tvSellCount);
        txt_yuanjia.setText(item.getMarketPrice());
        // OR-ing keeps the paint's existing flags and adds strike-through. Because row views are
        // recycled, the flag stays set on every reuse of this TextView.
        txt_yuanjia.getPaint().setFlags(txt_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Concatenating with an empty string means setText always receives a String, whatever type
        // getViews returns.
        helper.setText(R.id.tvCommentCount, "" + item.getViews());

        ImageLoader.loadPlaceholderImage(mContext,item.getPic(),helper.getView(R.id.iv_ads));

    }

}
