/*
 * Shows the details of one exchange record, passed in the intent as a DuiHuanHistory under "info".
 * initEventAndData fills the order number, image, title, quantity, value and time, and colours the
 * status. It then chooses one of three detail blocks: courier delivery, pickup in person, or card
 * number and password. The chosen block is shown and the containers of the other blocks are
 * hidden.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.mine.model.DuiHuanHistory;

import app.common.cache.ImageLoader;
import app.common.util.AppUtils;
import app.common.util.StatusBarUtils;

public class DuiHuanHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.txt_order_no)
    public TextView txtOrderNo;
    @BindView(R.id.img_goods)
    public ImageView imgGoods;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_num)
    public TextView txtNum;
    @BindView(R.id.txt_value)
    public TextView txtValue;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_receiver)
    public TextView txtReceiver;
    @BindView(R.id.txt_shouhuoren)
    public TextView txtShouhuoren;
    @BindView(R.id.txt_shouhuo_address)
    public TextView txtShouhuoAddress;
    @BindView(R.id.ll_kuaidi)
    public LinearLayout llKuaidi;
    @BindView(R.id.ll_card)
    public LinearLayout ll_card;
    @BindView(R.id.txt_card_no)
    public TextView txt_card_no;
    @BindView(R.id.txt_card_pass)
    public TextView txt_card_pass;
    @BindView(R.id.txt_shouhuo_code)
    public TextView txtShouhuoCode;
    @BindView(R.id.txt_ziqu_address)
    public TextView txtZiquAddress;
    @BindView(R.id.txt_phone)
    public TextView txtPhone;
    @BindView(R.id.ll_ziqu)
    public LinearLayout llZiqu;
    @BindView(R.id.txt_status)
    public TextView txtStatus;
    @BindView(R.id.txt_beizhu3)
    public TextView txtBeizhu3;
    @BindView(R.id.txt_beizhu1)
    public TextView txtBeizhu1;
    @BindView(R.id.txt_beizhu2)
    public TextView txtBeizhu2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_duihuan_history_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        initToolBar("置换记录详情");
        // The extra is required: there is no null check, so a missing "info" throws a
        // NullPointerException on the next line.
        DuiHuanHistory info = (DuiHuanHistory) getIntent().getSerializableExtra("info");
        ImageLoader.loadRoundedImage(this, info.getPic(), imgGoods, 4f);
        txtOrderNo.setText("订单编号: " + info.getOrderNo());
        // The title is passed to AppUtils.ellipsize with 16 as the limit.
        txtName.setText(AppUtils.ellipsize(info.getGoodsTitle(), 16));
        txtNum.setText("数量:" + info.getNum());
        txtValue.setText(info.getUseJf() + "贡献值");
        txtTime.setText("置换时间: " + info.getCreateTime());
        // Only status 1 appears as pending in red; every other value, unknown ones included,
        // appears as finished in green.
        if (info.getStatus() == 1) {//1 待处理
            txtStatus.setTextColor(Color.parseColor("#fd3d52"));
            txtStatus.setText("待处理");
        } else {
            txtStatus.setTextColor(Color.parseColor("#209020"));
            txtStatus.setText("已完成");
        }

        if (info.getType() == 1) {//1 实物, 否则卡密
            ll_card.setVisibility(View.GONE);
            // Any receivingType other than 1 counts as pickup, both in this label and in the
            // branch below; for example, type 1 with receivingType 2 shows "邮寄方式: 自取" and the
            // pickup block.
            txtReceiver.setText(info.getReceivingType() == 1 ? "邮寄方式: 快递" : "邮寄方式: 自取");
            if (info.getReceivingType() == 1) {//快递
                llZiqu.setVisibility(View.GONE);
                llKuaidi.setVisibility(View.VISIBLE);
                txtShouhuoren.setText("收货人: " + info.getAddress_info().getLinkname());
                // Province, city, county and detail text are joined with no separators.
                String ads = info.getAddress_info().getProvince_text()
                        + info.getAddress_info().getCity_text()
                        + info.getAddress_info().getCounty_text()
                        + info.getAddress_info().getAddress();
                txtShouhuoAddress.setText("收货地址: " + ads);
                txtBeizhu1.setText("备注: " + info.getMemo());
            } else {//自取
                llZiqu.setVisibility(View.VISIBLE);
                llKuaidi.setVisibility(View.GONE);
                txtShouhuoCode.setText("收货码: " + info.getPickupCode());
                txtZiquAddress.setText("自取地址: " + info.getAddress());
                txtPhone.setText("联系电话: " + info.getContactPhone());
                txtBeizhu2.setText("备注: " + info.getMemo());
            }
        } else {
            // Card records, meaning any type other than 1, hide the delivery line and both
            // delivery blocks, then show the card block and the third memo view.
            txt_card_no.setText("卡号: " + info.getCard_no());
            txt_card_pass.setText("密码: " + info.getCard_pwd());
            txtBeizhu3.setVisibility(View.VISIBLE);
            txtBeizhu3.setText("备注: " + info.getMemo());
            txtReceiver.setVisibility(View.GONE);
            llZiqu.setVisibility(View.GONE);
            llKuaidi.setVisibility(View.GONE);
            ll_card.setVisibility(View.VISIBLE);
        }

    }

}
