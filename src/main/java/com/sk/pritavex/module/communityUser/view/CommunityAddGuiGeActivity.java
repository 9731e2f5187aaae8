/*
 * Lets the user build and keep a list of specs for an item along with a refund choice, and stores
 * both in the shared AppUtils.cache. The list starts from whatever the cache already holds.
 * Adding, editing or deleting a spec opens CommunityAddGuiGeInfoActivity under request code 1, and
 * picking the refund rule opens CommunityChooseTuikuanActivity under request code 2.
 * onActivityResult applies each answer to aTicketList, which the adapter also displays, and then
 * resizes the list. Saving writes the list and refund back to the cache, posts an event on TagBus
 * and closes. Leaving after any change first needs a confirmation.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.communityUser.adapter.ATicketAdapter;
import com.sk.pritavex.module.communityUser.model.ATicket;

import app.common.cache.TagBus;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CommunityAddGuiGeActivity extends BaseActivity {

    @BindView(R.id.txt_tuikuan)
    public TextView txtTuikuan;
    @BindView(R.id.rl_tuikuan)
    public RelativeLayout rlTuikuan;
    @BindView(R.id.btn_add_ticket)
    public Button btnAddTicket;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    public ATicketAdapter adapter;

    /**
     * The adapter displays this same list object, so any change here needs notifyDataSetChanged.
     * It is filled from the cache when the screen opens and written back to the cache on save.
     */
    public ArrayList<ATicket> aTicketList = new ArrayList<>();

    /**
     * Becomes true on the first result that carries data and never goes back to false; while it is
     * true, both back paths ask before leaving.
     */
    public boolean isEdit = false ;
    /**
     * Read from the launching intent, with 0 when absent, and passed unchanged to the spec editor,
     * which shows a group-buy price field only for 1.
     */
    public int type;
    /**
     * Stays empty until the cache or the refund chooser supplies a value.
     */
    public String refund="" ;//0 是可以退款 1是不能退款


    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //设置状态栏背景透明
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        type = getIntent().getIntExtra("type",0);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_addguige;
    }

    @Override
    public void onBackPressedSupport() {
        // With no changes the screen closes at once; otherwise only the confirm callback of the
        // warning dialog calls the parent's back handling.
        if (isEdit){
            DialogUtils.showAlert(this,SweetAlertDialog.WARNING_TYPE,"提示","是否放弃本次编辑?","确定","取消",  sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                super.onBackPressedSupport();
            });

        }else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void initEventAndData() {

        // initSaveData runs before the adapter is built so the adapter starts on the cached list,
        // and the height is set only after setAdapter because it reads the adapter's count.
        initToolBar("规格");
        initMenuRight();
        initSaveData();
        adapter = new ATicketAdapter(R.layout.item_ticket, aTicketList);
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // The spec and its index go to the editor. The position extra is what puts the editor
            // into edit mode, and it comes back in the result so the right row is replaced.
            ATicket data = (ATicket) adapter.getItem(position);
            Intent intent = new Intent(CommunityAddGuiGeActivity.this, CommunityAddGuiGeInfoActivity.class);
            intent.putExtra("type",type);
            intent.putExtra("position", position);
            intent.putExtra("data", data);
            ActivityUtils.startActivityForResult(this,intent, 1);

        });

        recyclerView.setAdapter(adapter);
        initRecyclerViewHeight();

        // The toolbar back button follows the same confirm rule as the system back, but calls
        // finish directly.
        if (null != ll_back) ll_back.setOnClickListener(v -> {
            if (isEdit){
                DialogUtils.showAlert(this,SweetAlertDialog.WARNING_TYPE,"提示","是否放弃本次编辑?","确定","取消",  sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();

                    finish();
                });

            }else {
                finish();
            }
        });
    }

    private void initSaveData() {
        // Restores what the last save put in AppUtils.cache. The entries are copied into
        // aTicketList rather than replacing the list, because the adapter will hold this list
        // object.
        if (AppUtils.cache.containsKey("tickets")) {
            ArrayList<ATicket> tickets = (ArrayList<ATicket>) AppUtils.cache.get("tickets");
            if (tickets != null) {
                aTicketList.clear();
                aTicketList.addAll(tickets);
            }
        }
        if (AppUtils.cache.containsKey("refund")) {
             refund = Objects.requireNonNull(AppUtils.cache.get("refund")).toString();
            // The value "1" shows that refunds are not supported; any other value shows the text
            // saying refunds are allowed until three days before the event ends.
            txtTuikuan.setText(refund.equals("1")?"不支持退款":"活动结束前3天可退款");
        }
    }

    private void initRecyclerViewHeight() {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

        // With no specs the list is hidden and its height is left as it was. Otherwise the height
        // is 60 dp per row, converted to pixels by AutoSize, so 3 specs give 180 dp and every row
        // shows at full length.
        if (adapter.getItemCount() <= 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            LogUtils.d(" adapter.getItemCount():" + adapter.getItemCount());
            layoutParams.height = AutoSizeUtils.dp2px(CommunityAddGuiGeActivity.this, (adapter.getItemCount() * 60));
        }

        recyclerView.setLayoutParams(layoutParams);
    }


    private void initMenuRight() {
        // Turns the toolbar's right-hand text into a save button of 55×24 dp with a fixed
        // background color and 14 sp white text.
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        //定义LayoutParams
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(CommunityAddGuiGeActivity.this, 55), AutoSizeUtils.dp2px(CommunityAddGuiGeActivity.this, 24));
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

    }

    @OnClick({R.id.btn_add_ticket, R.id.rl_tuikuan, R.id.txt_menu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.txt_menu:
                // Saving needs at least one spec and a refund label; in this code the label is
                // filled only from the cache or the refund chooser.
                if (aTicketList.size()==0){
                    ToastUtils.showShort("请先添加规格");
                    return;
                }
                if (TextUtils.isEmpty(txtTuikuan.getText().toString())){
                    ToastUtils.showShort("请先选择退款设置");
                    return;
                }
                // The list and refund go into AppUtils.cache, where initSaveData reads them next
                // time. The COMMUNITY_USER_ADD event with value 1 is posted on TagBus before the
                // screen closes.
                AppUtils.cache.put("tickets", aTicketList);
                AppUtils.cache.put("refund", refund+"");
                TagBus.getInstance().post("COMMUNITY_USER_ADD", 1);
                finish();
                break;
            case R.id.btn_add_ticket:

                // The editor is opened without position or data, so it starts in add mode.
                Intent intent1 = new Intent(CommunityAddGuiGeActivity.this, CommunityAddGuiGeInfoActivity.class);
                intent1.putExtra("type",type);
                ActivityUtils.startActivityForResult(this,intent1, 1);
                break;

            case R.id.rl_tuikuan:
                intent = new Intent(CommunityAddGuiGeActivity.this, CommunityChooseTuikuanActivity.class);
                // The current refund value goes along so the chooser can start from it; its answer
                // comes back under request code 2.
                intent.putExtra("refund",refund);
                ActivityUtils.startActivityForResult(this,intent, 2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ATicket ticket;
        // Request 1 is the spec editor. Result 1 replaces the spec at the returned position, 2
        // appends a new spec, and any other code that carries data removes the spec at the
        // returned position (the editor's delete uses 3). A plain back from the editor returns no
        // data, so nothing changes.
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data != null) {
                    isEdit = true;
                    ATicket ticketNew = (ATicket) data.getSerializableExtra("data");
                    int index = data.getIntExtra("position", -1);
                    // A missing position reads as -1, which skips the replace but still refreshes
                    // the adapter.
                    if (index >= 0) {
                        // Fields are copied onto a new object in the spec's place, so the specs
                        // saved in AppUtils.cache keep their values if this edit is abandoned.
                        ticket = new ATicket();
                        aTicketList.set(index, ticket);
                        ticket.setTitle(ticketNew.getTitle());
                        ticket.setPrice(ticketNew.getPrice());
                        ticket.setNum(ticketNew.getNum());
                        ticket.setGbuyPrice(ticketNew.getGbuyPrice());
                        ticket.setLimtNum(ticketNew.getLimtNum());
                        ticket.setMarketPrice(ticketNew.getMarketPrice());
                        LogUtils.e(aTicketList.get(index).getGbuyPrice()+"---1");
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if (resultCode == 2) {
                if (data != null) {
                    isEdit = true;
                    ATicket ticketNew = (ATicket) data.getSerializableExtra("data");
                    LogUtils.e(ticketNew.getGbuyPrice()+"---2");
                    aTicketList.add(ticketNew);
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (data != null) {
                    isEdit = true;
                    int index = data.getIntExtra("position", -1);
                    if (index >= 0) {
                        aTicketList.remove(index);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // The height is recomputed after every spec result because the row count may have
            // changed; for example, removing the last spec hides the list.
            initRecyclerViewHeight();
        } else if (requestCode == 2){
            // Request 2 is the refund chooser. Any result that carries data counts as an edit and
            // updates both the stored value and its label.
            if (data!=null) {
                isEdit = true;
                refund = data.getStringExtra("refund");
                txtTuikuan.setText(refund.equals("1")?"不支持退款":"活动结束前3天可退款");
            }
        }
    }

}
