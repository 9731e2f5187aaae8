/*
 * Binds nearby resource items to rows of the second-hand list. Each row shows the title, a price
 * (with zero shown as a fixed label), a struck-through market price, the community name and a
 * picture.
 */
package app.discover.listener;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.discover.model.NearResourceBeen;
import com.sk.pritavex.module.discover.view.NearSecondHandListFragment;

import app.common.cache.ImageLoader;

public class NearSecondHandAdapter extends BaseQuickAdapter<NearResourceBeen, BaseViewHolder> {
    public final NearSecondHandListFragment fragment;

    public NearSecondHandAdapter(NearSecondHandListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, NearResourceBeen item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        if (TextUtils.isEmpty(item.getGbuyPrice())) {
            // Only the exact string "0.00" becomes the fixed label; "0" or "0.0" are shown as
            // given. A null price reaching this line throws NullPointerException.
            helper.setText(R.id.tv_price, item.getPrice().equals("0.00") ? "免费" : item.getPrice());
        } else {
            helper.setText(R.id.tv_price, item.getGbuyPrice());
        }
        // The OR with 16 below keeps every earlier paint flag. For example, flags 1 become 17.
        TextView view = helper.getView(R.id.tv_market_price);
        view.setText(item.getMarketPrice());
        // strike through the market price
        view.getPaint().setFlags(view.getPaint().getFlags() | 16);
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        ImageView iv_ads = helper.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(mContext, item.getPic(), iv_ads);
    }
}
