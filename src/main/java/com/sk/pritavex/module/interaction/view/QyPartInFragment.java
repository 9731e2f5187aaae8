/*
 * Shows the entries returned for one id in a refreshable list and opens an event's detail page
 * when an entry is tapped. newInstance stores the id in the arguments; initEventAndData reads it
 * back into the query map together with the current page value, builds the adapter over oldItems
 * and starts a refresh. getPartInDataList then replaces the shown items, while stateEmpty and
 * stateMain switch between the no-data panel and the list.
 */
package com.sk.pritavex.module.interaction.view;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.interaction.adapter.QyFriendsPartInAdapter;
import com.sk.pritavex.module.interaction.model.QyPartIn;

import app.client.core.module.interaction.contract.PartInListView;
import app.interaction.presenter.PartInPresenter;

import java.util.List;
import java.util.Objects;

public class QyPartInFragment extends BaseMvpListFragment<PartInPresenter> implements PartInListView {

    @BindView(R.id.rl_no_data)
    public NestedScrollView rl_no_data;
    @BindView(R.id.img_no_pic)
    public ImageView img_no_pic;
    @BindView(R.id.txt_no_text)
    public TextView txt_no_text;

    public int id;

    public static QyPartInFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        QyPartInFragment fragment = new QyPartInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_part_in_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        hasLoadMore = true;
        // A fragment created without newInstance's "id" argument queries with id -1.
        id = getArguments().getInt("id", -1);
        map.put("id", id);
        map.put("page", page);
        adapter = new QyFriendsPartInAdapter(R.layout.item_community_activity, oldItems);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            QyPartIn bean = (QyPartIn) adapter1.getItem(position);
            // The null check skips a position that has no item; the detail page gets the entry's
            // own id and activity type, not this fragment's id.
            if (bean != null)
                EventDetailActivity.start(Objects.requireNonNull(getContext()), bean.getId(), bean.getActivityType());
        });
        recyclerView.setAdapter(adapter);
        // autoRefresh starts the first load from code, so the list fills without the user pulling
        // down.
        refreshLayout.autoRefresh();
    }

    @Override
    public void stateEmpty() {
        hiddenLoading();
        rl_no_data.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void stateMain() {
        super.stateMain();
        rl_no_data.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getPartInDataList(List<QyPartIn> partInList) {
        // Each delivered list replaces everything shown rather than being appended; refilling the
        // same list the adapter was built on and then notifying is what redraws the rows.
        oldItems.clear();
        oldItems.addAll(partInList);
        adapter.notifyDataSetChanged();
    }
}
