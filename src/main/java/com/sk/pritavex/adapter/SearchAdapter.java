/*
 * Fills search-result rows with cover image, name, address, a start line and a price label. The
 * label reads 免费 for prices of zero or less and shows the amount after ￥ otherwise.
 */
package com.sk.pritavex.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.SearchListBean;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchListBean.DataBean, BaseViewHolder> {

    public SearchAdapter(int layoutResId, @Nullable List<SearchListBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.DataBean item) {
        // The image is requested before any text is set, so it loads even if parsing min_price
        // below throws.
        Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_location, item.getAddress())
                .setText(R.id.tv_time, item.getStart_name() + "开始");
        // Example: min_price "15" shows ￥15 in the first color, and "0" shows 免费 in the second.
        // Null or non-numeric text throws NumberFormatException or NullPointerException.
        if (Double.parseDouble(item.getMin_price()) > 0) {
            helper.setText(R.id.tv_price, "￥" + item.getMin_price())
                    .setTextColor(R.id.tv_price, Color.parseColor("#ff5050"));
        } else {
            helper.setText(R.id.tv_price, "免费")
                    .setTextColor(R.id.tv_price, Color.parseColor("#219021"));
        }

    }
}
