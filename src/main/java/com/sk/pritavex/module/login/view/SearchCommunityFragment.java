/*
 * Lets the user search for a community by keyword and pick one from the results. A keyboard search
 * action or a tap on ivSearch sends the text to CommunityPresenter.searchCommunity. The presenter
 * answers through showContent with a result list or through stateEmpty, and both replace the
 * adapter's data. Tapping a row returns that CommunityInfo to the calling activity under
 * "KEY_RESULT_COMMUNITY" with RESULT_OK and finishes it. ivBack closes the screen, and
 * tvAddCommunity opens AddCommunityActivity.
 */
package com.sk.pritavex.module.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.login.model.CommunityInfo;
import com.sk.pritavex.widget.ClearEditText;

import ui.community.contract.CommunityListView;
import app.login.presenter.CommunityPresenter;
import app.login.listener.SearchCommunityAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchCommunityFragment extends BaseMvpFragment<CommunityPresenter> implements CommunityListView {


    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.edKey)
    public ClearEditText edKey;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.tvAddCommunity)
    public TextView tvAddCommunity;

    public BaseQuickAdapter adapter;
    /**
     * Inflated once in initEventAndData and reused each time stateEmpty runs; mView is passed only
     * for layout parameters, since attachToRoot is false.
     */
    public View emptyView;

    public static SearchCommunityFragment newInstance() {
        Bundle args = new Bundle();
        SearchCommunityFragment fragment = new SearchCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_commnuity;
    }

    @Override
    public void initEventAndData() {
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_no_data, ((ViewGroup) mView), false);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchCommunityAdapter(this, R.layout.item_nearby_community);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The item is cast to CommunityInfo, so the adapter must hold only CommunityInfo rows.
            intent.putExtra("KEY_RESULT_COMMUNITY", (CommunityInfo) adapter.getItem(position));
            // setResult must come before finish so that the result reaches the caller.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        recycleview.setAdapter(adapter);

        edKey.setOnEditorActionListener((v, actionId, event) -> {
            // Returns true only for the search action, which consumes it; other editor actions
            // return false and get the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInput();
                // The key is sent as typed and untrimmed, and an empty field still triggers a
                // search.
                String key = edKey.getText().toString();

                mPresenter.searchCommunity(key);
                return true;
            }
            return false;
        });
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; in that case there is
        // no window token and nothing is hidden.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void stateEmpty() {
        super.stateEmpty();
        // Setting an empty list clears the results of a previous search before the empty view is
        // shown.
        List<CommunityInfo> data = new ArrayList<>();
        adapter.setNewData(data);
        adapter.setEmptyView(emptyView);
    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void showContent(List<CommunityInfo> data) {
        adapter.setNewData(data);
    }


    @OnClick({R.id.ivBack, R.id.edKey, R.id.ivSearch, R.id.tvAddCommunity})
    public void onViewClicked(View view) {
        // edKey is listed in @OnClick but has no case here, so a tap on it falls through without
        // effect.
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().finish();
                break;
            case R.id.ivSearch:
                String key = edKey.getText().toString();
                mPresenter.searchCommunity(key);
                hideInput();
                break;
            case R.id.tvAddCommunity:
                AddCommunityActivity.start(mContext);
                break;
        }
    }
}
