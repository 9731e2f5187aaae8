/*
 * Shows the members of a group-buy order as rows with a rounded avatar and a nickname.
 */
package com.sk.pritavex.module.order.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.order.model.OrderDetailBeen;

import app.common.cache.ImageLoader;

/**
 * 拼团详情成员
 */
public class OrderPinTuanAdapter extends BaseQuickAdapter<OrderDetailBeen.GBuyList, BaseViewHolder> {
    /**
     * Kept from the constructor; binding uses the row view's own context instead.
     */
    public Activity activity;

    public OrderPinTuanAdapter(Activity activity) {
        super(R.layout.item_nomal_top);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBeen.GBuyList item) {
        ImageView img_user = helper.getView(R.id.img_user);
        TextView txt_name = helper.getView(R.id.txt_name);

        // A portrait URL equal to "add" selects the bundled default user icon in place of a remote
        // avatar; both paths round the corners by 10. The URL must be non-null, because equals is
        // called on it.
        if (item.getPortraitUrl().equals("add")) {
            ImageLoader.loadRoundedResourceImage(helper.itemView.getContext(), R.mipmap.icon_default_user,img_user,10.0F);
        } else {
            ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(),item.getPortraitUrl(), img_user,10.0F);
        }
        txt_name.setText(item.getNickname());

    }
}
