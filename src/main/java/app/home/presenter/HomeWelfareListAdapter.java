/*
 * Fills one row per WelfareBeen with the title and community name, the group-buy price or else the
 * regular price, and the market price drawn with a strike-through. It also shows the view count
 * and loads the picture into iv_ads with a placeholder. The presenter passed to the constructor is
 * kept in presenter.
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

public class HomeWelfareListAdapter extends BaseQuickAdapter<WelfareBeen, BaseViewHolder> {
    public final HomePresenter presenter;
    public HomeWelfareListAdapter(HomePresenter presenter, int layoutResId) {
        super(layoutResId);
        this.presenter = presenter;
    }

    @Override
    public void convert(BaseViewHolder helper, WelfareBeen item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        // TextUtils.isEmpty is true for null as well as for an empty string, so in either case the
        // row falls back to getPrice.
        if (TextUtils.isEmpty(item.getGbuyPrice())) {
            helper.setText(R.id.tv_price,item.getPrice());
        } else {
            helper.setText(R.id.tv_price, item.getGbuyPrice());
        }

        TextView txt_yuanjia = helper.getView(R.id.tvSellCount);
        txt_yuanjia.setText(item.getMarketPrice());
        // OR-ing adds the strike-through flag and keeps the paint's other flags.
        txt_yuanjia.getPaint().setFlags(txt_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Concatenating with "" turns the view count into a String before it is set.
        helper.setText(R.id.tvCommentCount, "" + item.getViews());

        ImageLoader.loadPlaceholderImage(mContext,item.getPic(),helper.getView(R.id.iv_ads));

    }
}
