/*
 * Screen that shows and edits a list of prizes. Rows are opened in, and new prizes are created
 * through, a detail screen started with request code 1. Its result code decides whether the
 * returned prize replaces a row, is appended, or whether a row is removed. The list is loaded from
 * and saved to the shared cache under "prizes", and the RecyclerView height is recomputed from the
 * item count after loading and after every result. Any result that changes the list sets isEdit,
 * and while it is set both back paths ask for confirmation before leaving.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.communityUser.adapter.PrizeAdapter;
import com.sk.pritavex.module.communityUser.model.Prize;

import app.common.util.StatusBarUtils;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 设置奖品页面
 */
public class CommunityAddJiangPinActivity extends BaseActivity {


    /**
     * Filled in by CommunityAddJiangPinActivity_ViewBinding, which also gives btnAddTicket and
     * txtMenu their click listeners.
     */
    @BindView(R.id.btn_add_ticket)
    public Button btnAddTicket;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    public PrizeAdapter adapter;
    /**
     * The list the adapter is built on. It is refilled in place rather than replaced, so the
     * adapter and the save to the cache both use this same object.
     */
    public ArrayList<Prize> prizeList = new ArrayList<>();
    /**
     * Set to true by any add, edit or delete result and never reset here. It decides whether
     * leaving asks first; saving from the menu finishes without asking.
     */
    public boolean isEdit = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature is only accepted before the content is set up, so it stays ahead of
        // super.onCreate.
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_addjiangpin;
    }

    @Override
    public void onBackPressedSupport() {
        // Confirming calls super.onBackPressedSupport, the base handling, so leaving does not show
        // this dialog a second time.
        if (isEdit) {
            DialogUtils.showAlert(this, SweetAlertDialog.WARNING_TYPE, "提示",
                    "是否放弃本次编辑?", "确定", "取消",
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
        initToolBar("设置奖品");
        initMenuRight();


        // The adapter must exist before initSaveData runs, because that method calls
        // notifyDataSetChanged on it.
        adapter = new PrizeAdapter(R.layout.item_prize, prizeList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Prize prize = (Prize) adapter.getItem(position);
            // Sends the row position along with the prize so that an edit or delete result can
            // name the same row when it comes back under request code 1.
            Intent reviewsIntent = new Intent(this, CommunityAddJiangPinInfoActivity.class);
            reviewsIntent.putExtra("position", position);
            reviewsIntent.putExtra("data", prize);
            ActivityUtils.startActivityForResult(this, reviewsIntent, 1);
        });
        recyclerView.setAdapter(adapter);




        // Cached prizes are loaded before sizing, because the height is computed from the item
        // count.
        initSaveData();
        initRecyclerViewHeight();


        // ll_back comes from the base class and may be null. Its click repeats the back-press
        // check but ends with finish directly.
        if (ll_back != null) {
            ll_back.setOnClickListener(v -> {
                if (isEdit) {
                    DialogUtils.showAlert(this, SweetAlertDialog.WARNING_TYPE, "提示",
                            "是否放弃本次编辑?", "确定", "取消",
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
        // Only a non-null list under "prizes" replaces the current entries. The adapter is
        // refreshed whenever the key exists, even if its value is null.
        if (AppUtils.cache.containsKey("prizes")) {
            ArrayList<Prize> prizeList = (ArrayList<Prize>) AppUtils.cache.get("prizes");
            if (prizeList != null) {
                this.prizeList.clear();
                this.prizeList.addAll(prizeList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerViewHeight() {
        ViewGroup.LayoutParams param = recyclerView.getLayoutParams();
        param.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // An empty list hides the view. Otherwise the height is fixed at 100dp per item, so 3
        // prizes give dp2px(300) pixels.
        if (prizeList.size()<=0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            LogUtils.d(" adapter.getItemCount():" + prizeList.size());
            param.height = AutoSizeUtils.dp2px(CommunityAddJiangPinActivity.this, adapter.getItemCount() * 100);
        }
        recyclerView.setLayoutParams(param);
    }


    private void initMenuRight() {
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("保存");
        txtMenu.setBackgroundColor(Color.parseColor("#209020"));
        txtMenu.setTextColor(Color.WHITE);
        // The save button is fixed at 55 by 24 dp, converted to pixels by AutoSizeUtils.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AutoSizeUtils.dp2px(CommunityAddJiangPinActivity.this, 55),
                AutoSizeUtils.dp2px(CommunityAddJiangPinActivity.this, 24));
        txtMenu.setLayoutParams(params);
        txtMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @OnClick({
            R.id.btn_add_ticket,
            R.id.txt_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_add_ticket:
                //添加奖品
                Intent addIntent = new Intent(this, CommunityAddJiangPinInfoActivity.class);
                ActivityUtils.startActivityForResult(this, addIntent, 1);
                break;


            case R.id.txt_menu:
                //保存奖品列表
                AppUtils.cache.put("prizes", prizeList);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. Result code 1 edits and 2 adds; any other code that
        // arrives with data is treated as a delete. The height is recomputed after each case.
        if (requestCode == 1) {
            if (resultCode == 1) {    // 编辑
                if (data != null) {
                    isEdit = true;
                    Prize prize = (Prize) data.getSerializableExtra("data");
                    // Defaults to -1 when the extra is missing, which skips the replacement but
                    // still refreshes the list.
                    int position = data.getIntExtra("position", -1);
                    if (position >= 0) {
                        prizeList.set(position, prize);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if (resultCode == 2) {  //添加
                if (data != null) {
                    isEdit = true;
                    Prize prize = (Prize) data.getSerializableExtra("data");
                    prizeList.add(prize);
                    adapter.notifyDataSetChanged();
                }
            } else {   //删除
                if (data != null) {
                    isEdit = true;
                    int position = data.getIntExtra("position", -1);
                    if (position >= 0) {
                        Prize removed = prizeList.remove(position);
                        // The removed prize's probability is free again.
                        if (AppUtils.cache.get("leftGaiLv") != null && removed.getGailv() != null && removed.getGailv().matches("\\d+")) {
                            AppUtils.cache.put("leftGaiLv", (int) AppUtils.cache.get("leftGaiLv") - Integer.parseInt(removed.getGailv()));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            initRecyclerViewHeight();
        }
    }
}
