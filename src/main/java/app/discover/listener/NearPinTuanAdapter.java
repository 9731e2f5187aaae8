/*
 * Binds nearby resource items to rows of the PinTuan list. Each row shows the title, one price, a
 * struck-through market price, the community name and a picture.
 */
package app.discover.listener;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.discover.model.NearResourceBeen;
import com.sk.pritavex.module.discover.view.NearPinTuanListFragment;

import app.common.cache.ImageLoader;

public class NearPinTuanAdapter extends BaseQuickAdapter<NearResourceBeen, BaseViewHolder> {
    public final NearPinTuanListFragment fragment;

    public NearPinTuanAdapter(NearPinTuanListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, NearResourceBeen item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // An empty or null gbuyPrice falls back to the plain price. For example, gbuyPrice null
        // with price "12.00" shows 12.00, while gbuyPrice "8.00" shows 8.00.
        if (TextUtils.isEmpty(item.getGbuyPrice())) {
            helper.setText(R.id.tv_price, item.getPrice());
        } else {
            helper.setText(R.id.tv_price, item.getGbuyPrice());
        }
        // The OR with 16 below adds to the view's existing paint flags and clears none of them.
        // For example, flags 0 become 16.
        TextView view = helper.getView(R.id.tv_market_price);
        view.setText(item.getMarketPrice());
        // strike through the market price
        view.getPaint().setFlags(view.getPaint().getFlags() | 16);
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        ImageView iv_ads = helper.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(mContext, item.getPic(), iv_ads);
    }
}
