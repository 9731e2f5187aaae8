/*
 * A BaseQuickAdapter for WelfareBeen that sits outside the vlayout delegate scheme. For each item
 * the base adapter hands it, convert fills the title, community, selling price, a struck-through
 * market price, the view count and a picture.
 */
package app.discover.presenter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.WelfareBeen;

import app.common.cache.ImageLoader;

public class WelfareItemAdapter extends BaseQuickAdapter<WelfareBeen,BaseViewHolder> {
    public final HomePresenter outer;

    public WelfareItemAdapter(HomePresenter outer, int layoutId) {
        super(layoutId);
        this.outer = outer;
    }

    @Override
    public void convert(BaseViewHolder helper, WelfareBeen item) {
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvCommunityName,item.getCommunityName());

        // The group-buy price wins when it is non-empty; otherwise getPrice() is shown.
        if(TextUtils.isEmpty(item.getGbuyPrice())){
            helper.setText(R.id.tv_price,item.getPrice());
        }else {
            helper.setText(R.id.tv_price,item.getGbuyPrice());
        }
        // In this layout the struck-through market price goes into tvSellCount, not tv_sign.
        TextView txt_yuanjia= helper.getView(R.id.tvSellCount);
        txt_yuanjia.setText(item.getMarketPrice());
        txt_yuanjia.getPaint().setFlags(txt_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Concatenation turns the view count into a String, so setText receives text rather than
        // an int that could be read as a resource id.
        helper.setText(R.id.tvCommentCount,item.getViews()+"");

        ImageView imageView=  helper.getView(R.id.iv_ads);

        ImageLoader.loadPlaceholderImage(mContext,item.getPic(),imageView);
    }
}
