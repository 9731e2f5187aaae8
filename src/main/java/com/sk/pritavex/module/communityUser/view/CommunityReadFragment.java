/*
 * Shows a single-page list of read counts under a header view, with a spinner of type names that
 * comes from the same loaded data. initView sets up the divider and turns off paging.
 * initEventAndData seeds the inherited request map with type 0, attaches the adapter over the
 * shared oldItems list and starts a refresh. The presenter answers through getData, which replaces
 * the list contents, rebuilds the spinner and gives the new data to a fresh
 * CommunityReadTypeSelectedListener. currentPosition carries the chosen spinner index across
 * reloads.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.adapter.ReadAdapter;
import com.sk.pritavex.module.communityUser.model.ReadCount;

import app.mvp.ReadCountView;
import app.community.presenter.ReadCountPresenter;
import app.community.listener.CommunityReadTypeSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.angmarch.views.NiceSpinner;

public class CommunityReadFragment extends BaseMvpListFragment<ReadCountPresenter> implements ReadCountView {

    @BindView(R.id.sp_huodong_type)
    public NiceSpinner spHuodongType;


    /**
     * -1 means no type has been chosen yet; getData reapplies only values above 0, so -1 and 0
     * leave the spinner on its own selection.
     */
    public int currentPosition = -1;

    public static CommunityReadFragment newInstance() {
        return new CommunityReadFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_list;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("阅读数");
        // Set before autoRefresh below, so the first load asks for type 0.
        map.put("type", 0);
        adapter = new ReadAdapter(R.layout.item_read_count, oldItems);
        // Inflated against mView with attachToRoot false, so it gets the parent's layout params
        // without being added there; the adapter places it as a header.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.head_read_view, (ViewGroup) mView,false);
        adapter.addHeaderView(v);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }


    @Override
    public void initView() {
        super.initView();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(itemDecoration);
        // Load-more is off in both the layout and the inherited flag, so each refresh fetches the
        // whole list at once.
        refreshLayout.setEnableLoadMore(false);
        hasLoadMore = false;
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }


    @Override
    public void getData(ReadCount data) {
        List<String> nameLis = new ArrayList<>();
        for (ReadCount.TypeBean bean : data.getType()) {
            nameLis.add(bean.getName());
        }
        // The list is replaced rather than appended, which fits the single-page setup.
        oldItems.clear();
        oldItems.addAll(data.getList());
        adapter.notifyDataSetChanged();
        // The spinner is rebuilt from the type names of every response, so a changed type list
        // shows up on the next load.
        spHuodongType.attachDataSource(nameLis);
        if (currentPosition > 0) {
            spHuodongType.setSelectedIndex(currentPosition);
        }
        // A new listener is attached on every load, so it always holds the latest data.
        spHuodongType.setOnItemSelectedListener(new CommunityReadTypeSelectedListener(this,data));
    }
}
