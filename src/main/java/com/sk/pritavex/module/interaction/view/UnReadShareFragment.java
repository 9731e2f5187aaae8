package com.sk.pritavex.module.interaction.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.interaction.adapter.UnReadShareAdapter;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.cache.TagBus;
import app.mine.presenter.InfoPresenter;
import app.mine.view.ProvinceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The new likes and comments on one's albums, as the chat server's command messages brought them
 * (MessageListener keeps them under "unReadShare" + user id). Opening the list marks them read;
 * new ones arriving meanwhile are added. A row opens the album, the avatar the user.
 */
public class UnReadShareFragment extends BaseMvpFragment<InfoPresenter> implements ProvinceView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public UnReadShareAdapter adapter;
    public List<Object> items = new ArrayList<>();

    public static UnReadShareFragment newInstance() {
        return new UnReadShareFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("新消息");
        App.getInstance().cacheFragment(this);
        recyclerView = mView.findViewById(R.id.recycler_view);
        refreshLayout = mView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new UnReadShareAdapter(R.layout.item_unread_share, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            JSONObject data = (JSONObject) adapter1.getItem(position);
            if (data != null) {
                Intent intent = new Intent(getContext(), UnReadShareDetailActivity.class);
                intent.putExtra("id", data.optInt("albumId", 0));
                ActivityUtils.startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            JSONObject data = (JSONObject) adapter1.getItem(position);
            if (data != null) {
                if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                    ActivityUtils.finishActivity(QyDetailActivity.class);
                }
                QyDetailActivity.start(getContext(), data.optInt("uid", 0));
            }
        });
        loadUnread();
        observable = TagBus.getInstance().observe("SHARE_UNREAD");
        observable.subscribe(o -> loadUnread());
    }

    /**
     * Moves the cached entries, newest first, to the top of the list and empties the cache.
     */
    public void loadUnread() {
        if (App.getInstance().getLoginInfo() == null) {
            return;
        }
        String key = "unReadShare" + App.getInstance().getLoginInfo().getId();
        JSONArray array = CacheDiskUtils.getInstance().getJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    items.add(0, object);
                }
            }
        }
        CacheDiskUtils.getInstance().put(key, new JSONArray());
        adapter.notifyDataSetChanged();
        if (items.isEmpty()) {
            adapter.setEmptyView(R.layout.include_no_data, recyclerView);
        }
    }

    @Override
    public void getProvinceData(List<ProvinceBean> provinceBeans) {
    }

    @Override
    public void onResult(int op) {
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        if (observable != null) {
            TagBus.getInstance().unregister("SHARE_UNREAD", observable);
        }
        App.getInstance().removeFragment(getClass().getSimpleName());
        super.onDestroy();
    }
}
