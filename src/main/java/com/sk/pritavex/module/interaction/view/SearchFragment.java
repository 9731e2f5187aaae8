/*
 * Runs a search for friends (type 1) or communities (type 2), depending on the argument. The
 * keyboard search action hides the soft keyboard, rejects empty text and calls searchByKeyword or
 * searchCommunity on the presenter. The CommunityView callbacks replace the contents of oldItems,
 * which the adapter renders in place, and stateEmpty clears the list and shows an empty view.
 * Tapping a row opens a friend's QyDetailActivity or pushes a CommunityDetailFragment, and Cancel
 * finishes the activity.
 */
package com.sk.pritavex.module.interaction.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.home.view.CommunityDetailFragment;
import com.sk.pritavex.module.interaction.adapter.QyListAdapter;
import com.sk.pritavex.module.interaction.model.QyBean;
import com.sk.pritavex.module.login.model.CommunityInfo;

import app.client.core.module.interaction.contract.CommunityView;
import app.interaction.presenter.SearchPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

public class SearchFragment extends BaseMvpFragment<SearchPresenter> implements CommunityView {
    @BindView(R.id.edit_search)
    public AppCompatEditText editSearch;
    @BindView(R.id.txt_cancel)
    public TextView txtCancel;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    /**
     * Stores type in the arguments Bundle so initView can read it back, with 1 as the fallback.
     */
    public static SearchFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public QyListAdapter adapter;
    /**
     * The adapter is built over this list, so the callbacks clear and refill it instead of
     * replacing it.
     */
    public Items oldItems = new Items();
    public View emptyView;

    // 1: search friends, 2: search communities
    public int type;

    @Override
    public void initEventAndData() {
        initView();
    }

    @OnClick({R.id.txt_cancel})
    public void onViewClicked() {
        Objects.requireNonNull(getActivity()).finish();
    }

    private void initView() {
        type = getArguments().getInt("type", 1);
        // Any type other than 1 gets the community hint, but only types 1 and 2 have click
        // handling below.
        editSearch.setHint(type == 1 ? "输入搜索的圈友" : "输入社群关键字");
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        adapter = new QyListAdapter(R.layout.item_qy_result, oldItems, type);
        // The cast follows type: type 1 rows are QyBean, as delivered by onSetAdapter, and type 2
        // rows are CommunityInfo, as delivered by getCommunityInfoList.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 1) {
                QyBean bean = (QyBean) adapter.getItem(position);

                if (bean != null) {
                    Intent intent = new Intent(getContext(), QyDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    ActivityUtils.startActivity(intent);
                }
            } else if (type == 2) {
                CommunityInfo item = (CommunityInfo) adapter.getItem(position);
                if (item != null) {
                    // parseInt throws NumberFormatException if the community id is not a decimal
                    // integer string.
                    start(CommunityDetailFragment.newInstance(Integer.parseInt(item.getCommunityId()), item.getCommunityName()));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Inflated once with no parent and kept so stateEmpty can attach it to the adapter later.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Any exception while hiding the keyboard is swallowed, for example from
                // requireNonNull when there is no context, so the search still runs.
                try {
                    ((InputMethodManager) Objects.requireNonNull(Objects.requireNonNull(getContext()).getSystemService(Context.INPUT_METHOD_SERVICE)))
                            .hideSoftInputFromWindow(editSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(editSearch.getText()).toString())) {
                    ToastUtils.showShort("搜索内容不能为空!");
                    // Returning true consumes the search action even when empty input is rejected.
                    return true;
                }
                if (type == 1) {
                    mPresenter.searchByKeyword(Objects.requireNonNull(editSearch.getText()).toString(), 2);
                } else {
                    mPresenter.searchCommunity(Objects.requireNonNull(editSearch.getText()).toString());
                }
                return true;
            }
            // Returning false for other editor actions leaves them to default handling.
            return false;
        });
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void onSetAdapter(List<QyBean> communities) {
        // The new rows are wrapped in Items and copied into oldItems, so the adapter's reference
        // stays valid.
        Items items = new Items(communities);
        oldItems.clear();
        oldItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCommunityInfoList(List<CommunityInfo> communities) {
        Items items = new Items(communities);
        oldItems.clear();
        oldItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stateEmpty() {
        super.stateEmpty();

        // The empty view is set before the list is cleared and notified, so the refresh shows it
        // in place of the old rows.
        adapter.setEmptyView(emptyView);
        oldItems.clear();
        adapter.notifyDataSetChanged();
    }
}
