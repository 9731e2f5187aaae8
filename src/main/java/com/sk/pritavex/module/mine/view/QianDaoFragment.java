/*
 * Shows a list of days with a rules text, and marks the days already signed. initEventAndData
 * builds the adapter over dayList and asks the presenter for task 1. getQianDao flags the first
 * getDay entries, shows the rules text, refills dayList and redraws the adapter.
 */
package com.sk.pritavex.module.mine.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.mine.adapter.QianDaoAdapter;
import com.sk.pritavex.module.mine.model.QianDao;

import app.mine.view.SignInView;
import app.mine.presenter.TaskDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class QianDaoFragment extends BaseMvpFragment<TaskDetailPresenter> implements SignInView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_guize)
    public TextView txtGuize;
    public QianDaoAdapter adapter;
    /**
     * getQianDao clears and refills this list in place, and the adapter was built over this same
     * list.
     */
    public List<QianDao.DayListBean> dayList = new ArrayList<>();


    public static QianDaoFragment newInstance() {
        return new QianDaoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qiandao;
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("签到");
        adapter = new QianDaoAdapter(R.layout.item_qiandao, dayList);
        recyclerView.setAdapter(adapter);
        mPresenter.loadTask(1);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getQianDao(QianDao qianDao) {
        // Example: a getDay of 3 flags entries 0, 1 and 2 as signed. getDay must not be larger
        // than the list size, or get throws.
        if (qianDao.getDayList().size() > 0) {
            for (int i = 0; i < qianDao.getDay(); i++) {
                qianDao.getDayList().get(i).setQianDao(true);
            }
        }
        txtGuize.setText(qianDao.getDescri());
        // The flags are set on the fetched list before it is copied in, so the adapter only ever
        // sees rows that are already marked.
        dayList.clear();
        dayList.addAll(qianDao.getDayList());
        adapter.notifyDataSetChanged();
    }
}
