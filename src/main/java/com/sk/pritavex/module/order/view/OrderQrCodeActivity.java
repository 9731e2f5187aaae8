/*
 * Shows one order's ticket. The order arrives as a Parcelable extra under KEY_ORDER.
 * initEventAndData copies its fields into the bound views and renders its QR code data as a 400 by
 * 400 bitmap. onViewClicked then opens the QR, event detail, community detail or map screen for
 * the tapped view. start() puts the extra in place, and initEventAndData reads it without a null
 * check.
 */
package com.sk.pritavex.module.order.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.map.view.MapActivity;
import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.widget.superview.SuperTextView;

import com.yzq.zxinglibrary.encode.CodeCreator;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 订单二维码显示
 */
public class OrderQrCodeActivity extends BaseActivity {


    @Override
    public int getLayout() {
        return R.layout.activity_order_qrcode;
    }

    @BindView(R.id.stTitle)
    public SuperTextView stTitle;
    @BindView(R.id.stTime)
    public SuperTextView stTime;
    @BindView(R.id.tvUserInfo)
    public TextView tvUserInfo;
    @BindView(R.id.tvEnrolmentName)
    public TextView tvEnrolmentName;
    @BindView(R.id.tvEnrolmentPrice)
    public TextView tvEnrolmentPrice;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.stLocation)
    public SuperTextView stLocation;
    @BindView(R.id.stZbf)
    public SuperTextView stZbf;

    /**
     * Read from the intent in initEventAndData; onViewClicked does nothing while it is null.
     */
    public OrderDetailBeen orderDetailBeen;

    /**
     * start() and initEventAndData must both use this same key.
     */
    public final static String KEY_ORDER = "ORDER";

    public static void start(Context context, OrderDetailBeen orderDetailBeen) {
        Intent starter = new Intent(context, OrderQrCodeActivity.class);
        // Stored as a Parcelable, so the order travels through the intent by value.
        starter.putExtra(KEY_ORDER, orderDetailBeen);
        context.startActivity(starter);
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {

        setToolBar("电子票", true);

        orderDetailBeen = getIntent().getParcelableExtra(KEY_ORDER);

        tvEnrolmentName.setText(orderDetailBeen.getTicketName());
        // Built by string concatenation, so a fee of 12.5 shows as ¥12.5.
        tvEnrolmentPrice.setText("¥" + orderDetailBeen.getRealFee());
        tvNumber.setText(orderDetailBeen.getQrNo());
        // For community A and phone 123 this reads 主办方:A(123).
        tvUserInfo.setText("主办方:" + orderDetailBeen.getCommunityName() + "(" + orderDetailBeen.getPhone() + ")");

        // The title is held to one line capped at 18 ems, and longer text is cut with an ellipsis
        // at the end.
        stTitle.getLeftTextView().setMaxLines(1);
        stTitle.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        stTitle.getLeftTextView().setMaxEms(18);
        stTitle.setTitleText(orderDetailBeen.getTitle());
        stTime.setCenterString(orderDetailBeen.getEndTime());
        stLocation.setCenterString(orderDetailBeen.getAddress());
        stZbf.setCenterString(orderDetailBeen.getCommunityName());

        // The null last argument creates the code without a logo. The bitmap is built even when
        // the branch below hides the image.
        Bitmap bitmap = CodeCreator.createQRCode(orderDetailBeen.getQrCodeInfo(), 400, 400, null);
        ivQrCode.setImageBitmap(bitmap);

        // This applies only when activityType is exactly "2" and forwardId is positive; then the
        // number and QR image are hidden and the name label is replaced. With forwardId 0 the
        // ticket shows in full. equals is called on activityType, so it must be non-null here.
        if (orderDetailBeen.getActivityType().equals("2")&&orderDetailBeen.getForwardId()>0){
            tvEnrolmentName.setText("价格 ");
            tvNumber.setVisibility(View.GONE);
            ivQrCode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ivQrCode, R.id.stTitle, R.id.stZbf, R.id.stLocation, R.id.tvSave})
    public void onViewClicked(View view) {
        if (orderDetailBeen == null) {
            return;
        }

        switch (view.getId()) {

            // Save has no body of its own and falls through to the QR image's call.
            case R.id.tvSave:
            case R.id.ivQrCode: //打开二维码页面
                QrCodeActivity.start(mContext, orderDetailBeen.getQrNo(), orderDetailBeen.getQrCodeInfo(), orderDetailBeen.getPic(), 1);
                break;

            case R.id.stTitle:  //点击标题 显示活动详情
                // parseInt needs activityType to be a decimal integer string; otherwise a
                // NumberFormatException ends the click.
                EventDetailActivity.start(mContext, orderDetailBeen.getActivityId(), Integer.parseInt(orderDetailBeen.getActivityType()));
                break;

            case R.id.stZbf: //点击主办方
                // Any CommunityDetailActivity already in the stack is finished first, so opening
                // the community from here leaves no older copy under the new one.
                if(ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                    ActivityUtils.finishActivity(CommunityDetailActivity.class);
                }
                
                CommunityDetailActivity.start(mContext, orderDetailBeen.getCommunityId(), orderDetailBeen.getCommunityName());
                break;

            case R.id.stLocation: //点击地点
                MapActivity.start(mContext, orderDetailBeen.getLat(), orderDetailBeen.getLng(), orderDetailBeen.getAddress());
                break;

        }
    }

}
