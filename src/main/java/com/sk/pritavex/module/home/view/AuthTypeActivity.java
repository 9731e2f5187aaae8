/*
 * Lets the user pick one type from a list passed in the launch Intent and returns the choice to
 * the caller. initEventAndData maps each TypeArrBean to its name for the list rows. Tapping a row
 * looks up the bean at the same position, sends its id and display name back with RESULT_OK, and
 * finishes.
 */
package com.sk.pritavex.module.home.view;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.mine.model.ApplyInfo;

import app.home.listener.AuthTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuthTypeActivity extends BaseActivity {
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the id of the last tapped type; it stays 0 until a row is tapped.
     */
    public int type=0;



    @Override
    public int getLayout() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar(getString(R.string.app_name), true);
        // Refresh is turned off because the list comes only from the Intent.
        swipeRefresh.setEnabled(false);

        List<ApplyInfo.TypeArrBean> listTypes = (List<ApplyInfo.TypeArrBean>) getIntent().getSerializableExtra("types");
        // Names are added in the same order as listTypes, so one row position indexes both lists.
        List<String> list = new ArrayList<>();
        for(ApplyInfo.TypeArrBean bean:listTypes){
            list.add(bean.getName());
        }
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        recycleview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        BaseQuickAdapter adapter = new AuthTypeAdapter(this
                ,R.layout.item_title_single_text,list);
        recycleview.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
           type =listTypes.get(position).getId();
            Intent intent=new Intent();
            intent.putExtra("type",type);
            intent.putExtra("typeName",(String)adapter1.getItem(position));
            setResult(RESULT_OK,intent);
            finish();
        });
    }

}
