/*
 * Form screen that builds one ATicket from text fields and sends it back to the calling screen as
 * an activity result. A "position" extra switches it to edit mode: the serialized "data" ticket
 * fills the fields and the bottom button is shown. Save validates the fields, then returns code 1
 * with the changed ticket and its position when editing, or code 2 with a new ticket otherwise.
 * The bottom button returns code 3 with only the position. The toolbar back arrow and the system
 * back key both ask for confirmation before leaving, and a "type" extra of 1 requires a gbuy
 * price.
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

public class CommunityAddTicketInfoActivity extends BaseActivity {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.edit_title)
    public EditText editTitle;
    @BindView(R.id.edit_price)
    public EditText editPrice;
    @BindView(R.id.edit_market_price)
    public EditText edit_market_price;
    @BindView(R.id.edit_num)
    public EditText editNum;
    @BindView(R.id.edit_limit_num)
    public EditText edit_limit_num;
    @BindView(R.id.edit_multi_num)
    public EditText edit_multi_num;
    @BindView(R.id.btn_bottom)
    public Button btnBottom;
    /**
     * Set only in edit mode, from the "data" extra; saving changes this object and returns it.
     */
    public ATicket ticket;
    /**
     * -1 means add mode; a value of 0 or more is the caller's index, sent back unchanged so the
     * caller can find the entry.
     */
    public int position = -1;
    @BindView(R.id.rl_pintuan_price)
    public RelativeLayout rl_pintuan_price;
    @BindView(R.id.edit_pintuan_price)
    public EditText edit_pintuan_price;
    /**
     * 0 unless the "type" extra is given; 1 means the gbuy price field is shown and must hold a
     * positive number on save.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        // The fallback is the field's current value, 0, so a missing extra means no gbuy pricing.
        type = getIntent().getIntExtra("type", type);
        if (type == 1) {
            rl_pintuan_price.setVisibility(View.VISIBLE);
        } else {
            rl_pintuan_price.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_addticket_info;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        initMenuRight();
        // Edit mode is chosen only by the presence of "position"; "data" is then read as the
        // ticket to show.
        if (getIntent().hasExtra("position")) {
            ticket = (ATicket) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position",-1);
            // Numbers are turned into text by appending "", so num 3 shows "3" and price 12.0
            // shows "12.0".
            editNum.setText(ticket.getNum()+"");
            editPrice.setText(ticket.getPrice()+"");
            edit_pintuan_price.setText(ticket.getGbuyPrice()+"");

            editTitle.setText(ticket.getTitle());
            edit_limit_num.setText(ticket.getLimtNum()+"");
            edit_multi_num.setText(ticket.getMultiNum()+"");
            edit_market_price.setText(ticket.getMarketPrice()+"");
            // Only edit mode shows this button, and pressing it returns result 3 for this
            // position.
            btnBottom.setVisibility(View.VISIBLE);
            initToolBar("编辑票种");
        } else {
            initToolBar("添加票种");
            btnBottom.setVisibility(View.GONE);
            rl_pintuan_price.setVisibility(View.GONE);
        }

        // ll_back comes from BaseActivity and may be null, so the toolbar arrow gets the same
        // confirm-then-finish dialog as the system back key.
        if (ll_back != null){
            ll_back.setOnClickListener(v -> {
                DialogUtils.showAlert(this, SweetAlertDialog.WARNING_TYPE, "提示", "是否放弃本次编辑?", "确定", "取消", sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        finish();
                });
            });
        }
    }

    @Override
    public void onBackPressedSupport() {
        DialogUtils.showAlert(this, SweetAlertDialog.WARNING_TYPE, "提示", "是否放弃本次编辑?", "确定", "取消", sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            // The inherited back handling runs only from the confirm callback, so dismissing the
            // dialog any other way keeps the form open.
            super.onBackPressedSupport();
        });
    }

    private void initMenuRight() {
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // Fixed button size of 55 by 24 dp, converted to pixels for the current screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this,55), AutoSizeUtils.dp2px(this,24));
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @OnClick({R.id.txt_menu, R.id.btn_bottom})
    public void onViewClicked(View view) {
        // Both values are computed before the switch. A blank field becomes 1, so a blank limit is
        // 1 and "5" gives 5. Text that is not an integer makes parseInt throw
        // NumberFormatException.
        int num_limit;
        int multi;
        if (TextUtils.isEmpty(edit_limit_num.getText().toString())) {
            num_limit = 1;
        }else {
            num_limit = Integer.parseInt(edit_limit_num.getText().toString());
        }
        if (TextUtils.isEmpty(edit_multi_num.getText().toString())) {
            multi = 1;
        }else {
            multi = Integer.parseInt(edit_multi_num.getText().toString());
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.txt_menu:
                // Count, price, title and market price must all be filled; the gbuy price is
                // checked separately below and only for type 1.
                if (TextUtils.isEmpty(editNum.getText().toString())
                        || TextUtils.isEmpty(editPrice.getText().toString())
                        || TextUtils.isEmpty(editTitle.getText().toString())
                        || TextUtils.isEmpty(edit_market_price.getText().toString())) {
                    ToastUtils.showShort("请先完善信息");
                } else {
                    // For example, a count of "0" or "-2" stops the save here and leaves the form
                    // open.
                    if (Integer.parseInt(editNum.getText().toString().trim())<=0) {
                        ToastUtils.showShort("数量必须大于0");
                        return;
                    }

                    // A limit of 5 with a count of 3 is rejected; a limit of 3 with a count of 3
                    // passes.
                    if (num_limit>Integer.parseInt(editNum.getText().toString())) {
                        ToastUtils.showShort("每人限购数量不能大于总数量");
                        return;
                    }
                    if (type == 1) {
                        // For type 1, an empty gbuy price or a value like "0" is rejected, while
                        // "9.9" passes.
                        if (TextUtils.isEmpty(edit_pintuan_price.getText().toString()) || Double.parseDouble(edit_pintuan_price.getText().toString()) <= 0) {
                            ToastUtils.showShort("请输入正确的拼团价");
                            return;
                        }
                    }
                    // Edit mode writes the form values into the ticket that was passed in, rather
                    // than building a new one.
                    if (position >= 0) {
                        if (type == 1) {  //拼团
                            ticket.setGbuyPrice(Double.parseDouble(edit_pintuan_price.getText().toString()));
                        }else {
                            // Types other than 1 store 0, so a gbuy price loaded from the passed
                            // ticket is cleared on save.
                            ticket.setGbuyPrice(0);
                        }

                        ticket.setNum(Integer.parseInt(editNum.getText().toString()));
                        ticket.setLimtNum(num_limit);
                        ticket.setMultiNum(multi);

                        ticket.setPrice(Double.parseDouble(editPrice.getText().toString()));
                        ticket.setTitle(editTitle.getText().toString());
                        ticket.setMarketPrice(Double.parseDouble(edit_market_price.getText().toString()));
                        intent.putExtra("data", ticket);
                        intent.putExtra("position", position);
                        // Code 1 tells the caller an existing entry changed at the returned
                        // position.
                        setResult(1, intent);

                    } else {
                        // This local shadows the ticket field, which stays null in add mode.
                        ATicket ticket = new ATicket();
                        if (type == 1) {  //拼团
                            ticket.setGbuyPrice(Double.parseDouble(edit_pintuan_price.getText().toString()));
                        }else {
                            ticket.setGbuyPrice(0);
                        }
                        ticket.setNum(Integer.parseInt(editNum.getText().toString()));
                        ticket.setLimtNum(num_limit);
                        ticket.setMultiNum(multi);

                        ticket.setMarketPrice(Double.parseDouble(edit_market_price.getText().toString()));
                        ticket.setPrice(Double.parseDouble(editPrice.getText().toString()));
                        ticket.setTitle(editTitle.getText().toString());
                        intent.putExtra("data", ticket);
                        // Code 2 marks a new ticket and carries no position.
                        setResult(2, intent);
                    }
                    // The screen closes only after every check passes, because each failed check
                    // returns earlier with the form still open.
                    finish();
                }
                break;
            case R.id.btn_bottom:
                // Code 3 carries only the position, with no ticket data.
                intent.putExtra("position", position);
                setResult(3, intent);
                finish();
                break;
        }
    }
}
