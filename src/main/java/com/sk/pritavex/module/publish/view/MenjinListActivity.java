/*
 * Lists the user's access-control communities and turns a tap into the next step. The list comes
 * either from a serializable "data" extra or from the presenter's loadAllRepairs, which delivers
 * it through setList. When the extra is present, a tap opens MenJinMenuActivity for the chosen
 * item and closes this screen. Without the extra, the chosen item is returned to the caller as the
 * activity result.
 */
package com.sk.pritavex.module.publish.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.publish.adapter.MenjinTitleAdapter;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.publish.contract.MenJinListView;
import app.publish.presenter.MenJinRepairPresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的门禁的社区列表
 */
public class MenjinListActivity extends BaseMvpActivity<MenJinRepairPresenter> implements MenJinListView {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;



    /**
     * Built over mList itself, so changes to that list appear after notifyDataSetChanged.
     */
    public MenjinTitleAdapter adapter;

    /**
     * The one list instance that both the adapter and setList work on.
     */
    public List<MenJinListBean> mList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_list;
    }

    @Override
    public void initEventAndData() {

        initToolBar("我的门禁");

        // Only pull-to-refresh is switched off here.
        refreshLayout.setEnableRefresh(false);

        if (getIntent().hasExtra("data")){
            // The cast expects the extra to be a List of MenJinListBean.
            List<MenJinListBean> list = (List<MenJinListBean>) getIntent().getSerializableExtra("data");
            mList.addAll(list);
        }else {
            mPresenter.loadAllRepairs();
        }



         adapter = new MenjinTitleAdapter(mList);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            MenJinListBean bean =  (MenJinListBean) adapter.getItem(position);
            // The presence of the "data" extra decides the mode both at load time and on a tap.
            if (getIntent().hasExtra("data")){
                Intent intent =  new Intent(mContext,MenJinMenuActivity.class);
                intent.putExtra("data",bean);
                ActivityUtils.startActivity(intent);
                MenjinListActivity.this.finish();
            }else {
                // Picker mode: the chosen bean goes back under "data" with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("data", bean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


    }

    @Override
    public void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void setList(List<MenJinListBean> list) {

        // Replaces the whole contents in place instead of appending, and keeps the same list
        // object the adapter holds.
        mList.clear();
        mList.addAll(list);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void getTempPass(String str) {

    }

    @Override
    public void getOpenPass(String str) {

    }

    @Override
    public void onAddResult(String str) {

    }

    @Override
    public void changePassResult() {

    }

    public void getMenJinFangKeList(List<MenJinFangKeBean> list) {

    }

    @Override
    public void faceResult(String str) {

    }


}
