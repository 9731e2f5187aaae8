/*
 * Binds nearby resource items to rows of the resource list. Each row shows a bracketed type label,
 * the title, one price, a struck-through market price, the community name, a time line and a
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
import com.sk.pritavex.module.discover.view.NearResourceListFragment;

import app.common.cache.ImageLoader;

public class NearResourceAdapter extends BaseQuickAdapter<NearResourceBeen, BaseViewHolder> {
    public final NearResourceListFragment fragment;

    public NearResourceAdapter(NearResourceListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, NearResourceBeen item) {
        // The type text is wrapped in corner brackets. For example, a type text of X is shown as
        // 【X】.
        helper.setText(R.id.tvType, "【" + item.getActivityType_text() + "】");
        helper.setText(R.id.tvTitle, item.getTitle());
        // A non-empty gbuyPrice wins; when it is null or empty the plain price is shown instead.
        if (TextUtils.isEmpty(item.getGbuyPrice())) {
            helper.setText(R.id.tv_price, item.getPrice());
        } else {
            helper.setText(R.id.tv_price, item.getGbuyPrice());
        }
        // The flags are OR-ed with 16 below, so flags already on the paint stay set. For example,
        // flags 1 become 17.
        TextView view = helper.getView(R.id.tv_market_price);
        view.setText(item.getMarketPrice());
        // strike through the market price
        view.getPaint().setFlags(view.getPaint().getFlags() | 16);
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        // An empty or null leftTime shows a fixed label in place of a countdown. Otherwise a fixed
        // prefix is followed by leftTime exactly as received.
        if (TextUtils.isEmpty(item.getLeftTime())) {
            helper.setText(R.id.tvTime, "报名已截止");
        } else {
            helper.setText(R.id.tvTime, "离报名截止还有：" + item.getLeftTime());
        }
        ImageView iv_ads = helper.getView(R.id.iv_ads);
        ImageLoader.loadPlaceholderImage(mContext, item.getPic(), iv_ads);
    }
}
