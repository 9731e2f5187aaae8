/*
 * Shows the current cooperation partners in a four-column grid and lets the user reorder, save and
 * add them. initEventAndData builds the grid, drag helper and empty view, then asks the presenter
 * for the list, and showData puts a header and the returned items into mAdapter. The toolbar menu
 * enters an edit mode in which items can be dragged, and a second press sends the item ids, in
 * their current order, to the presenter. saveSuccess then leaves edit mode and reloads. The add
 * button opens CreateCooperationActivity with request code 111, and a RESULT_OK reply triggers the
 * same reload.
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.adapter.CooperationAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerCooperationListBean;
import com.zaaach.citypicker.adapter.decoration.GridItemDecoration;

import app.mvp.CooperationView;
import app.community.presenter.CooperationPresenter;
import app.community.listener.CooperationItemChildClickListener;
import app.common.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CooperationListActivity extends BaseMvpActivity<CooperationPresenter> implements CooperationView {
    @BindView(R.id.txt_back)
    public TextView txtBack;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tvAdd)
    public TextView tvAdd;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Grid adapter; its edit-mode flag is read and written by onViewClicked and onRefresh.
     */
    public CooperationAdapter mAdapter;

    /**
     * Built once in initEventAndData from the adapter's drag callback; the adapter is only given
     * it through enableDragItem when edit mode starts.
     */
    public ItemTouchHelper itemTouchHelper;

    public static void start(Context context) {
        Intent starter = new Intent(context, CooperationListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cooperation_list;
    }

    @Override
    public void setToolBar(String title, boolean back) {
        toolbarTitle.setText("战略合作");
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("编辑");
    }

    @Override
    public void initEventAndData() {
        recyclerView.setHasFixedSize(true);

        GridItemDecoration gridItemDecoration = new GridItemDecoration(4, 10);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(gridItemDecoration);
        mAdapter = new CooperationAdapter(new ArrayList<>());

        // The helper is attached to the RecyclerView here, but items are made draggable only
        // later, by enableDragItem in edit mode.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Shown by the adapter whenever its data list is empty.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(contentView);

        mAdapter.setOnItemChildClickListener(new CooperationItemChildClickListener(this));

        // Pull-to-refresh and load-more are both off, so reloads come only from code: this call,
        // saveSuccess and onActivityResult.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setAdapter(mAdapter);
        mPresenter.loadCooperationList();
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showData(ManagerCooperationListBean data) {
        //清除头部
        mAdapter.removeAllHeaderView();
        // Removing all headers first keeps a single header when the list is reloaded after a save
        // or an add.
        mAdapter.addHeaderView(getHeadView());

        // setNewData replaces the whole list, so any unsaved drag order is dropped on reload.
        mAdapter.setNewData(data.getList());
    }

    @Override
    public void saveSuccess(String msg) {
        toast(msg);

        // After the presenter confirms, edit mode is left and the list is fetched again so the
        // grid shows the saved state.
        onRefresh();
    }

    /**
     * Resets the page to browsing mode: menu back to the edit label, adapter edit flag off, add
     * button visible, then a fresh load. Shared by saveSuccess and a successful return from the
     * create screen.
     */
    private void onRefresh() {
        txtMenu.setText("编辑");
        if (mAdapter != null) {
            mAdapter.setEditMode(false);
        }
        tvAdd.setVisibility(View.VISIBLE);
        mPresenter.loadCooperationList();
    }

    /**
     * Builds the header label, with margins of 14dp left, 25dp top and 5dp bottom converted to
     * pixels by DeviceUtils.
     */
    private View getHeadView() {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.parseColor("#1e1e1e"));
        textView.setText("已有合作方");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DeviceUtils.dpToPx(14), DeviceUtils.dpToPx(25), 0, DeviceUtils.dpToPx(5));
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    @OnClick({R.id.ll_back, R.id.tvAdd,R.id.txt_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressedSupport();
                break;
            case R.id.tvAdd:
                Intent intent = new Intent(this,CreateCooperationActivity.class);
                // Request code 111 is matched in onActivityResult to reload after a partner is
                // created.
                startActivityForResult(intent, 111);
                break;
            case R.id.txt_menu:
                // The label switches to the save label on every press, whether this press enters
                // edit mode or saves.
                txtMenu.setText("保存");
                if (mAdapter != null) {
                    // First press: turn on edit mode, allow dragging by the item's rlItemView,
                    // redraw every item in its edit look and hide the add button.
                    if (!mAdapter.getEditMode()) {
                        mAdapter.setEditMode(true);
                        mAdapter.enableDragItem(itemTouchHelper, R.id.rlItemView, false);
                        mAdapter.notifyDataSetChanged();

                        tvAdd.setVisibility(View.GONE);
                    } else {
                        toast("保存");

                        // On the second press the adapter's current order is what gets sent. For
                        // example, items with ids 5, 2, 9 after dragging produce [5, 2, 9].
                        List<ManagerCooperationListBean.ListBean> listBeans = mAdapter.getData();
                        Integer[] ids = new Integer[(listBeans == null || listBeans.isEmpty()) ? 0 : listBeans.size()];
                        int sort = 0;
                        for (int i = 0; i < listBeans.size(); i++) {
                            ManagerCooperationListBean.ListBean sysUser = listBeans.get(i);
                            ids[sort] = sysUser.getId();
                            sort++;
                            LogUtils.i(new Object[]{sysUser.getId() + ":" + sysUser.getCommunityName()});
                        }
                        // The presenter receives the full ordered id array, and saveSuccess
                        // follows when it succeeds.
                        mPresenter.deleteCooperations(ids);
                    }
                }

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the create screen reloads; a cancelled one leaves the list
        // as it is.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
