/*
 * Lists all community members with a search box, a gender filter and a sort order, all written
 * into the inherited parameter map that the presenter loads. The first load fills the map in
 * initEventAndData and starts through refreshLayout.autoRefresh. A keyboard search or the cancel
 * button rebuilds the map and calls loadWithParams. getNewFriends replaces the shared oldItems
 * list that the adapter shows. A tap on accept calls joinCommunity, whose result comes back
 * through onResult for the row saved in currentPosition. A tap on a row opens
 * CommunityQyDetailActivity.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.adapter.CommunityFriendAdapter;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;
import com.sk.pritavex.widget.ClearEditText;

import app.community.listener.CommunityQySexCheckedChangeListener;
import app.community.listener.CommunityQyOrderCheckedChangeListener;
import app.community.listener.CommunityQySearchWatcher;
import app.community.presenter.CommunityQyPresenter;
import app.mvp.FriendsView;
import com.blankj.utilcode.util.RegexUtils;

import java.util.List;
import java.util.Objects;

/**
 * 全部圈友
 */

public class CommunityQyFragment extends BaseMvpListFragment<CommunityQyPresenter> implements FriendsView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.edit_search)
    public ClearEditText editSearch;
    @BindView(R.id.txt_cancel)
    public TextView txtCancel;
    @BindView(R.id.rbSexMale)
    public RadioButton rbSexMale;
    @BindView(R.id.rbSexFemale)
    public RadioButton rbSexFemale;
    @BindView(R.id.rgSex)
    public RadioGroup rgSex;
    @BindView(R.id.rbDown)
    public RadioButton rbDown;
    @BindView(R.id.rbUp)
    public RadioButton rbUp;
    @BindView(R.id.rgOrder)
    public RadioGroup rgOrder;


    /**
     * Index of the most recently tapped row; onResult updates the row at this index.
     */
    public int currentPosition = 0;

    public static CommunityQyFragment newInstance() {
        Bundle args = new Bundle();
        CommunityQyFragment fragment = new CommunityQyFragment();
        // An empty Bundle; CommunityQyActivity overwrites it with its intent extras.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_qy_list;
    }

    @Override
    public void initToolBar(String title) {
        // With no toolbar, neither the title nor the back handler is set.
        if (getToolbar() == null) {
            return;
        }
        if (tvTitle != null) {
            //标题
            tvTitle.setText(title);
        }
        if (ll_back != null) {
            //左边返回图标
            ll_back.setOnClickListener(v -> _mActivity.onBackPressed());
        }
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("全部圈友");
        String query = Objects.requireNonNull(editSearch.getText()).toString();
        // "2" when rbDown is checked, otherwise "1". The same rule is repeated in each search path
        // below.
        map.put("order", rbDown.isChecked() ? "2" : "1");
        map.put("nickname", query);

        // The gender key is removed for "all", set to 1 for male and 2 for female. If no button is
        // checked, whatever gender value is already in the map stays.
        int sexId = rgSex.getCheckedRadioButtonId();
        if (sexId == R.id.rbSexAll) {
            map.remove("gender");
        } else if (sexId == R.id.rbSexMale) {
            map.put("gender", 1);
        } else if (sexId == R.id.rbSexFemale) {
            map.put("gender", 2);
        }
        rgSex.setOnCheckedChangeListener(new CommunityQySexCheckedChangeListener(this));
        rgOrder.setOnCheckedChangeListener(new CommunityQyOrderCheckedChangeListener(this));
        // Backed by oldItems, the same list getNewFriends refills, so notifyDataSetChanged shows
        // the new contents.
        adapter = new CommunityFriendAdapter(R.layout.item_new_manager_friends, oldItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentPosition = position;
            CommunityQyListBean.ListBean friends = (CommunityQyListBean.ListBean) adapter.getItem(position);
            if (friends == null) return;
            switch (view.getId()) {
                case R.id.txt_accept:
                    // The join result arrives later in onResult, which uses the currentPosition
                    // saved above.
                    mPresenter.joinCommunity(friends.getId(), 1, "");
                    break;
                default:
                    break;
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            CommunityQyListBean.ListBean friends = (CommunityQyListBean.ListBean) adapter.getItem(position);
            if (friends == null) return;
            Intent intent = new Intent(mContext, CommunityQyDetailActivity.class);
            intent.putExtra(CommunityQyDetailActivity.KEY_ID, friends.getId());
            startActivity(intent);
        });

        // Starts the first load with the map built above. On this path phone is not set, and
        // nickname holds the untrimmed text.
        refreshLayout.autoRefresh();

        //搜索
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = editSearch.getText().toString().trim();
                map.put("order", rbDown.isChecked() ? "2" : "1");
                // When RegexUtils.isMobileExact accepts the key it is sent as phone and nickname is cleared;
                // otherwise the reverse. At most one of the two is non-empty.
                if (RegexUtils.isMobileExact(key)) {
                    map.put("phone", key);
                    map.put("nickname", "");
                } else {
                    map.put("phone", "");
                    map.put("nickname", key);
                }

                int sId = rgSex.getCheckedRadioButtonId();
                if (sId == R.id.rbSexAll) {
                    map.remove("gender");
                } else if (sId == R.id.rbSexMale) {
                    map.put("gender", 1);
                } else if (sId == R.id.rbSexFemale) {
                    map.put("gender", 2);
                }
                // Only the search action is consumed (true); any other editor action returns false
                // and gets default handling.
                mPresenter.loadWithParams(map);
                hideSoftInput();
                return true;
            }
            return false;
        });

        //监听输入框
        editSearch.addTextChangedListener(new CommunityQySearchWatcher(this));

    }

    @Override
    public void initView() {
        super.initView();
        // Turns on paging in the base list fragment.
        hasLoadMore = true;
        // Without an item animator, notifyItemChanged in onResult redraws the row in place without
        // a change animation.
        recyclerView.setItemAnimator(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void getNewFriends(List<CommunityQyListBean.ListBean> friendsList) {
        // Clears and refills rather than appending, so each result replaces the whole list.
        oldItems.clear();
        oldItems.addAll(friendsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(int result) {
        // Only result 1 marks the row's status as 1, but the row is redrawn for any result.
        if (result == 1) {
            ((CommunityQyListBean.ListBean) oldItems.get(currentPosition)).setStatus(1);
        }
        adapter.notifyItemChanged(currentPosition);
    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @OnClick(R.id.txt_cancel)
    public void onViewClicked() {
        // Builds the same phone-or-nickname, order and gender parameters as the keyboard search,
        // but leaves the keyboard open.
        String key = editSearch.getText().toString().trim();
        map.put("order", rbDown.isChecked() ? "2" : "1");
        if (RegexUtils.isMobileExact(key)) {
            map.put("phone", key);
            map.put("nickname", "");
        } else {
            map.put("phone", "");
            map.put("nickname", key);
        }

        int sexId = rgSex.getCheckedRadioButtonId();
        if (sexId == R.id.rbSexAll) {
            map.remove("gender");
        } else if (sexId == R.id.rbSexMale) {
            map.put("gender", 1);
        } else if (sexId == R.id.rbSexFemale) {
            map.put("gender", 2);
        }

        mPresenter.loadWithParams(map);

    }

}
