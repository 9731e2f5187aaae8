/*
 * Shows the outcome of a goods exchange, using the DuiHuanResult passed in the "data" extra to
 * pick one of three panels by its receiving type. Type 0 shows the virtual panel with card number
 * and password, type 1 only the courier panel, and type 2 the pickup panel with a coloured pickup
 * code, address and phone. Any other type leaves all three panels as the layout defines them.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.mine.model.DuiHuanResult;

import app.common.util.StatusBarUtils;

/**
 * 订单状态提交成功页面
 */
public class GoodsOrderSucessActivity extends BaseActivity {



    @BindView(R.id.img_state)
    public ImageView imgState;
    @BindView(R.id.ll_kuaidi)
    public LinearLayout llKuaidi;
    @BindView(R.id.txt_quhuo_code)
    public TextView txtQuhuoCode;
    @BindView(R.id.txt_quhuo_address)
    public TextView txtQuhuoAddress;
    @BindView(R.id.txt_quhuo_phone)
    public TextView txtQuhuoPhone;

    @BindView(R.id.ll_ziqu)
    public LinearLayout llZiqu;
    @BindView(R.id.txt_card_no)
    public TextView txtCardNo;
    @BindView(R.id.txt_pass)
    public TextView txtPass;
    @BindView(R.id.ll_xuni)
    public LinearLayout llXuni;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_zhihuan_order_state;
    }

    @Override
    public void initEventAndData() {
        initToolBar("商品置换");

        // The caller must put a DuiHuanResult under "data"; with no extra this is null and the
        // next line fails.
        DuiHuanResult duiHuanResult = (DuiHuanResult) getIntent().getSerializableExtra("data");
        if (duiHuanResult.getReceivingType() == 0){
            llXuni.setVisibility(View.VISIBLE);
            llKuaidi.setVisibility(View.GONE);
            llZiqu.setVisibility(View.GONE);

            // A null or empty card number leaves the view's layout text in place rather than
            // showing "卡号: " with nothing after it; the password below follows the same rule.
            if (!TextUtils.isEmpty(duiHuanResult.getCard_no())){
                txtCardNo.setText("卡号: "+duiHuanResult.getCard_no());
            }

            if (!TextUtils.isEmpty(duiHuanResult.getCard_pwd())){
                txtPass.setText("密码: "+duiHuanResult.getCard_pwd());
            }

        }else if (duiHuanResult.getReceivingType() == 1){
            llKuaidi.setVisibility(View.VISIBLE);
            llZiqu.setVisibility(View.GONE);
            llXuni.setVisibility(View.GONE);
        }else if (duiHuanResult.getReceivingType() == 2){
            llKuaidi.setVisibility(View.GONE);
            llZiqu.setVisibility(View.VISIBLE);
            llXuni.setVisibility(View.GONE);
            String txt = "提货码: "+duiHuanResult.getPickupCode();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txt);
            // The span starts at index 4, the space after the four-character "提货码:", and runs to
            // the end. For a code "AB12" the text has 9 characters, so indexes 4 to 9 (" AB12")
            // are green. The inclusive end means text appended later would also be coloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#209020")), 4, txt.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            txtQuhuoCode.setText(spannableStringBuilder);
            // These fields are not checked for emptiness, so a null value shows as the text
            // "null".
            txtQuhuoAddress.setText("提货地址: "+duiHuanResult.getAddress());
            txtQuhuoPhone.setText("提货电话: "+duiHuanResult.getContactPhone());
        }



    }
}
