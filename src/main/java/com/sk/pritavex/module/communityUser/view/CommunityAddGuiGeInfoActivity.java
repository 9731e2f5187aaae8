/*
 * Edits one spec or creates a new one, and hands it back to the list screen through the activity
 * result. The launch intent decides the mode: a position extra means edit, which fills the form
 * with the spec's values and shows a delete button, and without it the form starts blank. Saving
 * validates the form and returns result 1 (edited, with position) or 2 (added), while delete
 * returns 3 with the position. For type 1 a group-buy price is shown and required; for other types
 * that price is saved as 0.00.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.communityUser.model.ATicket;

import app.common.util.DialogUtils;
import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.ToastUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CommunityAddGuiGeInfoActivity extends BaseActivity {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.edit_title)
    public EditText editTitle;
    @BindView(R.id.edit_price)
    public EditText editPrice;
    @BindView(R.id.edit_market_price)
    public EditText edit_market_price;
    @BindView(R.id.edit_pintuan_price)
    public EditText edit_pintuan_price;
    @BindView(R.id.edit_num)
    public EditText editNum;
    @BindView(R.id.edit_limit_num)
    public EditText edit_limit_num;
    @BindView(R.id.btn_bottom)
    public Button btnBottom;
    @BindView(R.id.rl_pintuan_price)
    public RelativeLayout rl_pintuan_price;

    /**
     * Stays -1 in add mode; a value of 0 or more is what makes save return an edit instead of an
     * add.
     */
    public int position = -1;
    public int type;
    /**
     * Set only in edit mode. It is the spec deserialized from the intent, so changing it does not
     * touch the caller's list until the result is applied there.
     */
    public ATicket ticket;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //设置状态栏背景透明
        StatusBarUtils.setColor(this, Color.TRANSPARENT);

        // The field's own value, 0, is the default when no type was passed; only 1 shows the
        // group-buy price row.
        type = getIntent().getIntExtra("type",type);
        if (type ==1 ){
            rl_pintuan_price.setVisibility(View.VISIBLE);
        }else {
            rl_pintuan_price.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_addguige_info;
    }

    @Override
    public void onBackPressedSupport() {

        // Every back press asks for confirmation, whether or not the form was changed.
        DialogUtils.showAlert(this,SweetAlertDialog.WARNING_TYPE,"提示","是否放弃本次编辑?","确定","取消",  sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            super.onBackPressedSupport();
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        initMenuRight();

        // Numbers are shown through string concatenation, so a price of 12.5 appears as "12.5" and
        // a count of 3 as "3".
        if (getIntent().hasExtra("position")) {
            ticket = (ATicket) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position", -1);

            editNum.setText(ticket.getNum() + "");

            editPrice.setText(ticket.getPrice()+"");
            edit_market_price.setText(ticket.getMarketPrice()+"");
            edit_pintuan_price.setText(ticket.getGbuyPrice()+"");
            editTitle.setText(ticket.getTitle());
            edit_limit_num.setText(ticket.getLimtNum()+"");
            btnBottom.setVisibility(View.VISIBLE);
            initToolBar("编辑规格");
        } else {
            initToolBar("添加规格");
            // Add mode hides both the delete button and the group-buy price row.
            btnBottom.setVisibility(View.GONE);
            rl_pintuan_price.setVisibility(View.GONE);
        }


        // The toolbar back button confirms exactly like the system back, then calls finish.
        if (null != ll_back) ll_back.setOnClickListener(v -> {

                    DialogUtils.showAlert(this,SweetAlertDialog.WARNING_TYPE,"提示","是否放弃本次编辑?","确定","取消",  sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();

                        finish();
                    });



        });
    }

    private void initMenuRight() {
        // Uses the same 55×24 dp save button styling as the list screen.
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        //定义LayoutParams
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(CommunityAddGuiGeInfoActivity.this, 55), AutoSizeUtils.dp2px(CommunityAddGuiGeInfoActivity.this, 24));
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

    }

    @OnClick({R.id.txt_menu, R.id.btn_bottom})
    public void onViewClicked(View view) {
        int limitNum;
        // A blank per-person limit counts as 1. It is parsed before the switch, so both buttons go
        // through this step.
        if (TextUtils.isEmpty(edit_limit_num.getText().toString())){
            limitNum = 1 ;

        }else {
            limitNum = Integer.parseInt(edit_limit_num.getText().toString());
        }
        ATicket ticketNew;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_bottom:
                // Delete only reports the position; the list screen removes that row for any
                // result code other than 1 and 2.
                intent.putExtra("position", position);
                setResult(3, intent);
                finish();
                break;
            case R.id.txt_menu:
                // Title, price, count and market price must all be filled in; the limit and the
                // group-buy price are checked separately.
                if (TextUtils.isEmpty(editNum.getText().toString()) || TextUtils.isEmpty(editPrice.getText().toString()) ||
                        TextUtils.isEmpty(editTitle.getText().toString()) || TextUtils.isEmpty(edit_market_price.getText().toString())) {
                    ToastUtils.showShort("请先完善信息");
                    return;
                }

                // The count must be positive and the per-person limit may not exceed it: with a
                // count of 3, a limit of 5 is rejected and a limit of 3 is accepted.
                if (Integer.parseInt(editNum.getText().toString().trim()) <= 0) {
                    ToastUtils.showShort("数量必须大于0");
                    return;
                }
                if (limitNum>Integer.parseInt(editNum.getText().toString())){
                    ToastUtils.showShort("每人限购数量不能大于总数量");
                    return;
                }

                //判断拼团价格
                if (type == 1){
                    // Only type 1 needs a group-buy price, and it must parse to a value above 0.
                    if (TextUtils.isEmpty(edit_pintuan_price.getText().toString()) || Double.parseDouble(edit_pintuan_price.getText().toString()) <= 0) {
                        ToastUtils.showShort("请输入正确的拼团价");
                        return;
                    }
                }

                // Edit mode writes the form into the spec received at launch and returns it with
                // its position under result 1; types other than 1 store 0.00 as the group-buy
                // price.
                if (position >= 0) {
                    if (type == 1){
                        ticket.setGbuyPrice(Double.parseDouble(edit_pintuan_price.getText().toString()));
                    }else {
                        ticket.setGbuyPrice(0.00);
                    }
                    ticket.setNum(Integer.parseInt(editNum.getText().toString()));
                    ticket.setLimtNum(limitNum);
                    ticket.setPrice(Double.parseDouble(editPrice.getText().toString()));
                    ticket.setTitle(editTitle.getText().toString());
                    ticket.setMarketPrice(Double.parseDouble(edit_market_price.getText().toString()));
                    intent.putExtra("data", ticket);
                    intent.putExtra("position", position);
                    setResult(1, intent);

                } else {

                    // Add mode builds a fresh spec from the same fields and returns it under
                    // result 2, which the list screen appends.
                    ticketNew = new ATicket();
                    if (type == 1){
                        ticketNew.setGbuyPrice(Double.parseDouble(edit_pintuan_price.getText().toString()));
                    }else {
                        ticketNew.setGbuyPrice(0.00);
                    }
                    ticketNew.setNum(Integer.parseInt(editNum.getText().toString()));
                    ticketNew.setLimtNum(limitNum);
                    ticketNew.setPrice(Double.parseDouble(editPrice.getText().toString()));
                    ticketNew.setMarketPrice(Double.parseDouble(edit_market_price.getText().toString()));
                    ticketNew.setTitle(editTitle.getText().toString());
                    intent.putExtra("data", ticketNew);
                    setResult(2, intent);

                }

                // Finishing after setResult delivers the result to the list screen's
                // onActivityResult.
                finish();
        }
    }



}
