/*
 * Shows a paged list of exchange records. initView builds the adapter over the shared oldItems
 * list and makes a tap open a detail screen for that record. initEventAndData puts the page into
 * the request map and starts a refresh. Results come back through getHistory, which replaces the
 * list contents.
 */
package com.sk.pritavex.module.mine.view;

import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.mine.adapter.DuiHuanHistoryAdapter;
import com.sk.pritavex.module.mine.model.DuiHuanHistory;

import app.mine.view.ExchangeHistoryView;
import app.mine.presenter.ExchangeHistoryPresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class DuiHuanHistoryFragment extends BaseMvpListFragment<ExchangeHistoryPresenter> implements ExchangeHistoryView {

    public static DuiHuanHistoryFragment newInstance() {
        return new DuiHuanHistoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_duihuan_history;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("置换记录");
        // The page value is written into the shared request map before the first refresh starts,
        // so that refresh already carries it.
        map.put("page", page);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        recyclerView.setItemAnimator(null);
        adapter = new DuiHuanHistoryAdapter(R.layout.item_duihuan_history, oldItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DuiHuanHistory goods = (DuiHuanHistory) adapter.getItem(position);
            // A position with no item gives null, and the tap is then ignored rather than opening
            // an empty detail screen.
            if (goods == null) return;
            Intent intent = new Intent(getActivity(), DuiHuanHistoryDetailActivity.class);
            // The whole record goes to the detail screen under the "info" key.
            intent.putExtra("info", goods);
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getHistory(List<DuiHuanHistory> data) {
        // The list is cleared and refilled in place, so each call replaces everything shown with
        // the newest data rather than appending to it.
        oldItems.clear();
        oldItems.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
