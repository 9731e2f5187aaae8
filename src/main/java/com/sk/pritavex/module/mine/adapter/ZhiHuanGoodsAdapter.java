/*
 * Binds one exchangeable goods item per row: a rounded picture, a shortened title, its points cost
 * and its remaining stock.
 */
package com.sk.pritavex.module.mine.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;

import java.util.List;

public class ZhiHuanGoodsAdapter extends BaseHolderAdapter {

    public ZhiHuanGoodsAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {

        ZhiHuanGoods goods = (ZhiHuanGoods) item;

        ImageView img_goods = helper.getView(R.id.img_goods);
        // The picture is loaded through the rounded-avatar loader with a corner value of 4.
        ImageLoader.loadRoundedAvatar(helper.itemView.getContext(), goods.getPic(), img_goods, 4);
        TextView txt_name = helper.getView(R.id.txt_name);
        TextView txt_value = helper.getView(R.id.txt_value);
        TextView txt_left = helper.getView(R.id.txt_left);

        // Stock and cost are concatenated into labels. For example, leftNum 3 gives "剩3件" and
        // useJf 200 gives "200贡献值".
        txt_left.setText("剩"+goods.getLeftNum()+"件");
        // The title is shortened by AppUtils.ellipsize with a limit of 16.
        txt_name.setText(AppUtils.ellipsize(goods.getTitle(), 16));
        txt_value.setText(goods.getUseJf()+"贡献值");
    }
}
