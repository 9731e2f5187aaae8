/*
 * Edits a list of ticket types and a refund setting, starting from and saving back to
 * AppUtils.cache under "tickets" and "refund". Tickets are added, changed and removed through
 * CommunityAddTicketInfoActivity under request code 1, and its result code picks the change: 1
 * replaces the entry at the returned position, 2 appends the returned ticket and any other code
 * removes the returned position. The refund setting comes from CommunityChooseTuikuanActivity
 * under request code 2. Each applied result sets isEdit, which makes both the system back and the
 * toolbar back ask before discarding. Saving needs at least one ticket and a refund label; it
 * writes both cache keys, posts "COMMUNITY_USER_ADD" on TagBus and finishes.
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

public class CommunityAddTicketActivity extends BaseActivity {
    @BindView(R.id.btn_add_ticket)
    public Button btnAddTicket;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Working list, filled from the cached list by initSaveData and given to the adapter. The
     * cache receives it only when the user saves.
     */
    public ArrayList<ATicket> aTicketList = new ArrayList<>();
    public ATicketAdapter adapter;
    @BindView(R.id.txt_tuikuan)
    public TextView txtTuikuan;
    @BindView(R.id.rl_tuikuan)
    public RelativeLayout rlTuikuan;
    /**
     * Set once any result from the two child screens is applied and never reset here, so after a
     * change each back press asks for confirmation.
     */
    public boolean isEdit = false;
    /**
     * Refund setting as a string. "1" selects the no-refund label; any other value selects the
     * refund-up-to-three-days-before-the-end label.
     */
    public String refund = "";
    /**
     * Read from the launching intent, 0 when absent, and only forwarded to
     * CommunityAddTicketInfoActivity.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_addticket;
    }

    @Override
    public void onBackPressedSupport() {
        // Confirming in the dialog runs the base back handling; cancelling keeps the user here
        // with the edits.
        if (isEdit) {
            DialogUtils.showAlert(this, SweetAlertDialog.WARNING_TYPE, "提示", "是否放弃本次编辑?", "确定", "取消",
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        super.onBackPressedSupport();
                    });

        } else {
            super.onBackPressedSupport();
        }

    }

    @Override
    public void initEventAndData() {
        initToolBar("门票类型");
        initMenuRight();
        // initSaveData runs before the adapter is built so the adapter starts with the cached
        // tickets. initRecyclerViewHeight runs after setAdapter because it sizes the list from
        // adapter.getItemCount().
        initSaveData();
        adapter = new ATicketAdapter(R.layout.item_ticket, aTicketList);
        // Tapping a ticket opens the editor with the type, the ticket and its position under
        // request code 1. The editor's reply carries the position back for a replace or a removal.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ATicket aTicket = (ATicket) adapter.getItem(position);
            Intent intent = new Intent(this, CommunityAddTicketInfoActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("position", position);
            intent.putExtra("data", aTicket);
            ActivityUtils.startActivityForResult(this, intent, 1);
        });
        recyclerView.setAdapter(adapter);

        initRecyclerViewHeight();

        // The toolbar back view follows the same rule as a back press but ends with finish().
        if (ll_back != null) {
            ll_back.setOnClickListener(v -> {
                if (isEdit) {
                    DialogUtils.showAlert(this, SweetAlertDialog.WARNING_TYPE, "提示", "是否放弃本次编辑?", "确定", "取消",
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                                finish();
                            });
                } else {
                    finish();
                }

            });
        }

    }

    private void initSaveData() {
        if (AppUtils.cache.containsKey("tickets")) {
            // The list is copied with addAll, so adding or removing rows here leaves the cached
            // list unchanged, though its elements are the same objects.
            ArrayList<ATicket> tickets = (ArrayList<ATicket>) AppUtils.cache.get("tickets");
            if (tickets != null) {
                aTicketList.clear();
                aTicketList.addAll(tickets);
            }

        }
        if (AppUtils.cache.containsKey("refund")) {
            // requireNonNull throws if the key is present with a null value.
            refund = Objects.requireNonNull(AppUtils.cache.get("refund")).toString();
            txtTuikuan.setText(refund.equals("1") ? "不支持退款" : "活动结束前3天可退款");
        }
    }

    private void initRecyclerViewHeight() {

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is fixed at 60 dp per row: 3 tickets give 180 dp, converted to pixels. With no
        // tickets the list is hidden and its height is left as it was.
        if (adapter.getItemCount() <= 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            LogUtils.i(" adapter.getItemCount():" + adapter.getItemCount());
            params.height = AutoSizeUtils.dp2px(this, (adapter.getItemCount() * 60));
        }
        recyclerView.setLayoutParams(params);

    }

    /**
     * Applies the same 55 x 24 dp, 14 sp styling to turn the menu text into a save button.
     */
    private void initMenuRight() {
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 55), AutoSizeUtils.dp2px(this, 24));
        txtMenu.setLayoutParams(params);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @OnClick({R.id.btn_add_ticket, R.id.txt_menu, R.id.rl_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_menu:
                // Save is refused with a toast when there are no tickets or the refund label is
                // still empty. Otherwise the working list and the refund value replace the cached
                // ones.
                if (aTicketList.size() == 0) {
                    ToastUtils.showShort("请先添加票种");
                    return;
                }
                if (TextUtils.isEmpty(txtTuikuan.getText().toString())) {
                    ToastUtils.showShort("请先选择退款设置");
                    return;
                }
                AppUtils.cache.put("tickets", aTicketList);
                AppUtils.cache.put("refund", refund + "");
                TagBus.getInstance().post("COMMUNITY_USER_ADD", 1);
                finish();
                break;
            case R.id.btn_add_ticket:
                Intent intent = new Intent(this, CommunityAddTicketInfoActivity.class);
                intent.putExtra("type", type);
                // New tickets are opened without a position, and the editor's reply with result
                // code 2 appends them.
                ActivityUtils.startActivityForResult(this, intent, 1);
                break;

            case R.id.rl_tuikuan:
                Intent intent1 = new Intent(this, CommunityChooseTuikuanActivity.class);
                // The current refund value is sent along, and the reply comes back under request
                // code 2.
                intent1.putExtra("refund", refund);
                ActivityUtils.startActivityForResult(this, intent1, 2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ticket editor replies: result code 1 with position 2 overwrites row 2, result code 2
        // appends, and any other code with position 0 removes the first row. A reply with no data
        // is ignored, though the height is still recomputed.
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data != null) {
                    isEdit = true;
                    ATicket aTicket = (ATicket) data.getSerializableExtra("data");
                    int position = data.getIntExtra("position", -1);
                    if (position >= 0) {
                        // Fields are copied into a new object in the entry's place, so the
                        // tickets saved in AppUtils.cache keep their values if this edit is
                        // abandoned. A position of -1 changes nothing.
                        ATicket aTicketOld = new ATicket();
                        aTicketList.set(position, aTicketOld);
                        aTicketOld.setTitle(aTicket.getTitle());
                        aTicketOld.setPrice(aTicket.getPrice());

                        aTicketOld.setMarketPrice(aTicket.getMarketPrice());
                        aTicketOld.setNum(aTicket.getNum());

                        aTicketOld.setGbuyPrice(aTicket.getGbuyPrice());
                        aTicketOld.setLimtNum(aTicket.getLimtNum());

                        aTicketOld.setMultiNum(aTicket.getMultiNum());
                        LogUtils.d(aTicketList.get(position).getGbuyPrice()+"---1");
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if (resultCode == 2) {

                if (data != null) {
                    isEdit = true;
                    ATicket aTicket = (ATicket) data.getSerializableExtra("data");
                    LogUtils.d(aTicket.getGbuyPrice()+"---2");
                    aTicketList.add(aTicket);
                    adapter.notifyDataSetChanged();
                }
            } else {

                // Any code other than 1 and 2 counts as a removal, including RESULT_CANCELED when
                // data is present. A missing position gives -1 and removes nothing.
                if (data != null) {
                    isEdit = true;
                    int position = data.getIntExtra("position", -1);
                    if (position >= 0) {
                        aTicketList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // Recomputed after every request-code-1 reply, since the row count may have changed.
            initRecyclerViewHeight();
        }else if(requestCode == 2){
            // The refund reply is applied whatever its result code, as long as data is present,
            // and uses the same label rule as initSaveData.
            if (data != null) {
                isEdit = true;
                refund = data.getStringExtra("refund");
                txtTuikuan.setText(refund.equals("1") ? "不支持退款" : "活动结束前3天可退款");
            }
        }
    }
}
