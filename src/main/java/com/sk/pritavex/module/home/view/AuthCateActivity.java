/*
 * Lists community categories from the presenter, one text row per entry, separated by vertical
 * dividers. initEventAndData sets up the list and adapter and then asks the presenter for data.
 * The presenter answers through setCateList, which replaces the adapter contents. Pull-to-refresh
 * is turned off, so the list loads once per screen start.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.home.model.MenuData;

import app.home.contract.CateListView;
import app.home.presenter.MenuPresenter;
import app.home.listener.AuthCateAdapter;
import app.home.listener.AuthCateItemClickListener;

import java.util.List;

public class AuthCateActivity extends BaseMvpActivity<MenuPresenter> implements CateListView {

    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    public BaseQuickAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("社群分类",true);
        // The layout includes a refresh container, but it is disabled, so this screen gives the
        // user no refresh gesture.
        swipeRefresh.setEnabled(false);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        recycleview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter=new AuthCateAdapter(this,R.layout.item_title_single_text);
        adapter.setOnItemClickListener(new AuthCateItemClickListener(this));
        recycleview.setAdapter(adapter);
        // Runs after the adapter is attached, so setCateList always has an adapter to fill.
        mPresenter.loadMenuList();
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setCateList(List<MenuData> menuDataList) {
        // Replaces any earlier rows with the new list rather than adding to them.
        adapter.setNewData(menuDataList);
    }
}
