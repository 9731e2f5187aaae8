/*
 * Shows a 4-column grid of categories passed in through the intent and returns the tapped one to
 * the caller. initEventAndData reads the serialized MenuData list under KEY_DATA, then initViews
 * binds it to CateMenuAdapter. A tap puts the item's id as "cateId" and its index as "position"
 * into a RESULT_OK intent and finishes.
 */
package com.sk.pritavex.module.discover.view;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.home.model.MenuData;

import app.discover.listener.CateMenuAdapter;

import java.util.List;

public class CateActivity extends BaseActivity{
    public static final String KEY_DATA="DATA";
    public RecyclerView mRecyclerView;
    public BaseQuickAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;
    public List<MenuData> list;


    @Override
    public int getLayout() {
        return R.layout.view_common_list;
    }


    @Override
    public void initEventAndData() {
        setToolBar("分类",true);
        // The starting activity must put the list under KEY_DATA as a Serializable. It is read
        // before initViews because the adapter is built from it.
        list= (List<MenuData>) getIntent().getSerializableExtra(KEY_DATA);
        initViews();
    }

    private void initViews() {
        mRecyclerView=findViewById(R.id.recycleview);
        SwipeRefreshLayout swipe_refresh=findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is turned off because the list comes only from the intent and there is
        // nothing to reload.
        swipe_refresh.setEnabled(false);
        mLayoutManager = new GridLayoutManager(mContext,4);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new CateMenuAdapter(this,R.layout.vlayout_menu,list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuData menuData= (MenuData) adapter.getItem(position);
            Intent it=new Intent();
            it.putExtra("cateId",menuData.getId());
            // "position" is the grid index, so tapping the sixth cell returns 5 alongside that
            // item's id.
            it.putExtra("position",position);
            setResult(RESULT_OK,it);
            finish();
        });

        mRecyclerView.setAdapter(mAdapter);
    }
}
