/*
 * Lists the user's circles in a pull-to-refresh list and opens a group chat for a tapped circle.
 * initEventAndData sets up the refresh header, divider, empty view and adapter, then starts a
 * refresh. Each pull-down, and each post on the "MYQUANZI" tag of TagBus, asks the presenter to
 * load the list again. getMyQuanZi delivers the rows, and stateMain, stateEmpty and stateError
 * each end the refresh animation. onDestroy removes the TagBus subscription that initEventAndData
 * set up.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.mine.adapter.MyQuanZiAdapter;
import com.sk.pritavex.module.mine.model.MyQuanZi;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import app.common.cache.TagBus;
import app.mine.view.QuanZiView;
import app.mine.presenter.MyQuanZiPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyQuanZiFragment extends BaseMvpFragment<MyQuanZiPresenter> implements QuanZiView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    /**
     * This is the list the adapter is built over. getMyQuanZi clears and refills this same
     * instance and then notifies the adapter.
     */
    public List<MyQuanZi> items = new ArrayList<>();

    public MyQuanZiAdapter adapter;

    public static MyQuanZiFragment newInstance() {
        return new MyQuanZiFragment();
    }


    @Override
    @SuppressLint("CheckResult")
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("我的圈子");

        refreshLayout.setRefreshHeader(new ClassicsHeader(Objects.requireNonNull(getContext())).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.refresh_color).setAccentColorId(android.R.color.black));
        refreshLayout.setEnableOverScrollDrag(true);
        // Load-more is off because getMyQuanZi always replaces the whole list. Only a pull-down
        // refresh or a TagBus post reloads it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration1.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        // The empty view is inflated once, with attachToRoot set to false, so that stateEmpty can
        // hand it to the adapter later.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_no_data, (ViewGroup) mView, false);
        recyclerView.addItemDecoration(dividerItemDecoration1);
        adapter = new MyQuanZiAdapter(R.layout.item_my_quanzi, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MyQuanZi item = (MyQuanZi) adapter.getItem(position);
            if (item != null) {
                Intent intent = new Intent(getContext(), EaseChatActivity.class);
                // The circle's hxgroupid is sent under the "userId" key, next to chatType 2, the
                // circle id and the circle name.
                String groupId = item.getHxgroupid();
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", groupId);
                intent.putExtra("id", item.getId());
                intent.putExtra("groupName", item.getCircleName());
                ActivityUtils.startActivity(intent);
            }
        });
        refreshLayout.autoRefresh();
        // Every post on the "MYQUANZI" tag reloads the list, even without a pull-down. The
        // subscribe result is not kept, which is why CheckResult is suppressed on this method.
        observable = TagBus.getInstance().observe("MYQUANZI");
        observable.subscribe(integer -> mPresenter.loadMyQuanZi());
    }

    @Override
    public void onDestroy() {
        // The tag and the observable are the same ones used in initEventAndData. After this call,
        // later posts no longer reach the presenter of a destroyed fragment.
        TagBus.getInstance().unregister("MYQUANZI", observable);
        super.onDestroy();
    }

    private void refresh() {
        mPresenter.loadMyQuanZi();
    }

    @Override
    public void stateEmpty() {
        // The refresh spinner is stopped first, and then the empty view prepared in
        // initEventAndData is set on the adapter.
        refreshLayout.finishRefresh();
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void stateError(String tips) {
        ToastUtils.showShort(tips);
        // The error text is shown as a toast, and finishRefresh(false) ends the refresh as
        // unsuccessful.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_quanzi_listview;
    }

    @Override
    public void stateMain() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getMyQuanZi(List<MyQuanZi> quanZi) {
        // Each call replaces every row, so an empty list clears the screen.
        items.clear();
        items.addAll(quanZi);
        adapter.notifyDataSetChanged();
    }

}
