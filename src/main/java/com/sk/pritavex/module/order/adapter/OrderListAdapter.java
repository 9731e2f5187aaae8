/*
 * Binds each activity sign-up order to one row of the order layout, like the goods order list but
 * with sign-up wording: a registration deadline instead of an end time, a venue line that falls
 * back to an online label, and counts in tickets rather than pieces. Five buttons are registered
 * as child-click targets for the adapter's owner, and each is shown or hidden per row from the
 * order's flags or its QR code text.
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

public class OrderListAdapter extends BaseQuickAdapter<OrderListBeen.ListBean, BaseViewHolder> {

    /**
     * Activity from the constructor, used for colour resources and as the image loading context.
     */
    public Activity activity;

    public OrderListAdapter(Activity activity) {
        super(R.layout.item_my_order_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBeen.ListBean item) {
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tvTitle, item.getActivityType_text() + "|" + item.getTitle());
        // Same colour mapping as goods orders: 1, -1 and -2 grey, 0 green, any other code
        // red-orange.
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

        helper.setText(R.id.sbCancle,"取消报名");

        helper.setText(R.id.tvTime,"报名截止时间：" + item.getSignTime());
        // An empty or null address is shown as the online venue label instead of a blank place.
        if(TextUtils.isEmpty(item.getAddress())){
            helper.setText(R.id.tvAddress,"活动地点：线上");
        }else{
            helper.setText(R.id.tvAddress,"活动地点：" + item.getAddress());
        }

        helper.setText(R.id.tvTicketName, item.getTicketName());

        helper.setText(R.id.tvTicketCount, AppUtils.formatPriceOrFree(item.getPrice()) + "  x" + item.getNum());
        // The ticket name goes after the count only when present, so with no name and 2 tickets
        // the line reads 共2张 followed by 合计 and the formatted total.
        if(TextUtils.isEmpty(item.getTicketName())){
            helper.setText(R.id.tvTotalFee, "共" + item.getNum() + "张" + "  合计" + AppUtils.formatPriceOrFree(item.getTotalFee()));
        }else{
            helper.setText(R.id.tvTotalFee, "共" + item.getNum() + "张" + item.getTicketName() + "  合计" + AppUtils.formatPriceOrFree(item.getTotalFee()));
        }

        helper.addOnClickListener(R.id.sbQrCode);
        helper.addOnClickListener(R.id.sbPay);
        helper.addOnClickListener(R.id.sbCancle);
        helper.addOnClickListener(R.id.sbVote);
        helper.addOnClickListener(R.id.sb_yaoqing);

        SuperButton sbCancle = helper.getView(R.id.sbCancle);
        SuperButton sbPay = helper.getView(R.id.sbPay);
        SuperButton sbVote = helper.getView(R.id.sbVote);
        SuperButton sb_yaoqing = helper.getView(R.id.sb_yaoqing);
        SuperButton sbQrCode = helper.getView(R.id.sbQrCode);
        // Visibility is set in both branches because rows are recycled. Cancel, pay, vote and
        // invite each need their flag to equal exactly 1, and the vote button follows the sign
        // flag.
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
        if(item.getGoSign() == 1){
            sbVote.setVisibility(View.VISIBLE);
        }else{
            sbVote.setVisibility(View.GONE);
        }
        if(item.getGoInvite() == 1){
            sb_yaoqing.setVisibility(View.VISIBLE);
        }else{
            sb_yaoqing.setVisibility(View.GONE);
        }
        // The QR code button appears only when the order has non-empty QR code text.
        if(TextUtils.isEmpty(item.getQrCodeInfo())){
            sbQrCode.setVisibility(View.GONE);
        }else{
            sbQrCode.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadImage(activity, item.getPic(), (ImageView) helper.getView(R.id.ivImage));
    }
}
