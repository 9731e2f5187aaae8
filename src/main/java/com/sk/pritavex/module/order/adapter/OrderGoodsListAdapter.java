/*
 * Binds each goods order to one row of the goods order layout: community, a type-and-title
 * heading, a status label coloured by status code, end time, pickup address, ticket, price, totals
 * and the product image. Five action buttons are registered as child-click targets, so taps reach
 * whatever item-child-click listener the adapter's owner sets. Each button's visibility is decided
 * per row from the order's flags or its QR code text.
 */
package com.sk.pritavex.module.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.order.model.OrderListBeen;
import com.sk.pritavex.widget.superview.SuperButton;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;

/**
 * 我的订单列表adapter
 */

public class OrderGoodsListAdapter extends BaseQuickAdapter<OrderListBeen.ListBean, BaseViewHolder> {

    /**
     * Hosting activity from the constructor, used to resolve colour resources and as the context
     * for image loading.
     */
    public Activity activity;

    public OrderGoodsListAdapter(Activity activity) {
        super(R.layout.item_my_goods_order_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBeen.ListBean item) {
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tvTitle, item.getActivityType_text() + "|" + item.getTitle());
        // Status 1, -1 and -2 are grey, 0 is green, and any other code gets a fixed red-orange;
        // every branch sets a colour because a recycled row keeps the previous row's colour.
        if(item.getOrderStatus() == 1 || item.getOrderStatus() == -2 || item.getOrderStatus() == -1){
            helper.setTextColor(R.id.tvOrderStatus,activity.getResources().getColor(R.color.gray_normal));
        }else{
            if(item.getOrderStatus() == 0){
                helper.setTextColor(R.id.tvOrderStatus,activity.getResources().getColor(R.color.colorGreen));
            }else {
                helper.setTextColor(R.id.tvOrderStatus,Color.parseColor("#ef360b"));
            }

        }
        helper.setText(R.id.tvOrderStatus, item.getOrderStatus_text());

        helper.setText(R.id.sbCancle,"取消订单");

        helper.setText(R.id.tvTime,"活动结束时间：" + item.getEndTime());
        helper.setText(R.id.tvAddress,"取货地址：" + item.getAddress());
        helper.setText(R.id.tvTicketName, item.getTicketName());

        // Unit price from formatPriceOrFree followed by the count, e.g. "  x3" for three items;
        // the total line uses the same formatter on the total fee.
        helper.setText(R.id.tvTicketCount, AppUtils.formatPriceOrFree(item.getPrice()) + "  x" + item.getNum());
        helper.setText(R.id.tvTotalFee, "共" + item.getNum() + "件" + "  合计" + AppUtils.formatPriceOrFree(item.getTotalFee()));

        helper.addOnClickListener(R.id.sbPay);
        helper.addOnClickListener(R.id.sbCancle);
        helper.addOnClickListener(R.id.sb_yaoqing);
        helper.addOnClickListener(R.id.sb_pingjia);
        helper.addOnClickListener(R.id.sb_code);

        SuperButton sbCancle = helper.getView(R.id.sbCancle);
        SuperButton sbPay = helper.getView(R.id.sbPay);
        SuperButton sb_yaoqing = helper.getView(R.id.sb_yaoqing);
        SuperButton sb_pingjia = helper.getView(R.id.sb_pingjia);
        SuperButton sb_code = helper.getView(R.id.sb_code);

        // Each button shows only when its flag is exactly 1 and is set to GONE otherwise; both
        // branches are needed since a recycled row may still show buttons from the order it held
        // before.
        if(item.getGoCancel() == 1){
            sbCancle.setVisibility(View.VISIBLE);
        }else{
            sbCancle.setVisibility(View.GONE);
        }
        if(item.getGoPay() == 1){
            sbPay.setVisibility(View.VISIBLE);
        }else{
            sbPay.setVisibility(View.GONE);
        }

        if(item.getGoComment() == 1){
            sb_pingjia.setVisibility(View.VISIBLE);
        }else{
            sb_pingjia.setVisibility(View.GONE);
        }
        if(item.getGoInvite() == 1){
            sb_yaoqing.setVisibility(View.VISIBLE);
        }else{
            sb_yaoqing.setVisibility(View.GONE);
        }
        // The code button follows the QR code text, not a flag: TextUtils.isEmpty treats null and
        // empty alike, so either one hides it.
        if(TextUtils.isEmpty(item.getQrCodeInfo())){
            sb_code.setVisibility(View.GONE);
        }else{
            sb_code.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadImage(activity, item.getPic(), (ImageView) helper.getView(R.id.ivImage));
    }
}
