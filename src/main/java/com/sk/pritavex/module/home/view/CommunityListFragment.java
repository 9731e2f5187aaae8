/*
 * Shows a paged list of communities, either for one category when the id argument is positive or
 * near the user otherwise. On start it reads id and name from the arguments, builds the
 * RecyclerView with a load-more adapter and asks the presenter for the first page. In nearby mode
 * without cached coordinates, it first runs a location lookup, whose result goes to
 * CommunityListLocationCallback. Presenter results return through showData, which replaces the
 * list or shows an empty view, and showMoreData, which appends a page. A successful interest
 * toggle posts a CommunityChangedEvent and reloads the list.
 */
package com.sk.pritavex.module.home.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.model.CommunityListItem;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.common.cache.RxBus;
import app.event.CommunityChangedEvent;
import app.city.location.LocationController;
import app.city.CityStore;
import app.home.contract.CommunityListView;
import app.home.presenter.NearbyCommunityPresenter;
import app.home.listener.CommunityListItemClickListener;
import app.home.listener.CommunityListRefreshTask;
import app.home.listener.CommunityListLocationCallback;
import app.home.listener.CommunityListAdapter;
import app.home.listener.CommunityListItemChildClickListener;

import java.util.List;
import java.util.Objects;

public class CommunityListFragment extends BaseMvpFragment<NearbyCommunityPresenter> implements CommunityListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String KEY_ID = "ID";
    public static final String KEY_NAME = "NAME";

    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    public BaseQuickAdapter adapter;

    /**
     * The id decides the mode for the fragment's whole life: a value above zero selects category
     * paging, and zero or a negative value selects nearby paging.
     */
    public static CommunityListFragment newInstance(int id, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, id);
        bundle.putString(KEY_NAME, name);
        CommunityListFragment fragment = new CommunityListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created only in nearby mode when no coordinates are cached, and released in onDestroy when
     * set.
     */
    public LocationController locationHelper;

    public String name;
    public int id;

    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        name = getArguments().getString(KEY_NAME);
        id = getArguments().getInt(KEY_ID);
        // An empty or missing name leaves the toolbar untouched.
        if (!TextUtils.isEmpty(name)) {
            setToolBar(name, true);
        }
        initRecycleView();
        if (id > 0) {
            mPresenter.loadCategoryFirstPage(id);
        } else {
            // Both latitude and longitude must be non-empty to skip locating; if either is empty,
            // the first page is requested only after the location callback runs.
            if (!TextUtils.isEmpty(CityStore.getLatitude()) && !TextUtils.isEmpty(CityStore.getLongitude())) {
                mPresenter.loadNearbyFirstPage();
            } else {
                locationHelper = new LocationController(new CommunityListLocationCallback(this));
                locationHelper.checkAndLocate(false);
            }
        }
    }

    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));//设置刷新颜色
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.divider_list)));
        recyclerView.addItemDecoration(decoration);
        adapter = new CommunityListAdapter(this, R.layout.item_community_list);
        // disableLoadMoreIfNotFullPage keeps load-more from firing when the first page does not
        // fill the screen.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommunityListItemChildClickListener(this));
        adapter.setOnItemClickListener(new CommunityListItemClickListener(this));
    }

    /**
     * The id and position parameters shadow the fragment fields and are passed straight to the
     * presenter. Any prefilled content is put into the edit field. The dialog shows no cancel
     * button.
     */
    public final void showAddCommunityDialog(int id, int position, String content) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_friend, null, false);
        AppCompatEditText et_comment = view.findViewById(R.id.ed_content);
        if (!TextUtils.isEmpty(content)) {
            et_comment.setText(content);
        }
        new SweetAlertDialog(Objects.requireNonNull(getActivity()), SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setCustomView(view)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    // The text is trimmed before sending, so input made only of spaces reaches the
                    // presenter as an empty string.
                    mPresenter.toggleInterest(id, position, Objects.requireNonNull(et_comment.getText()).toString().trim());
                })
                .show();
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a next page loads so the two requests cannot overlap;
        // showData and showMoreData enable it again.
        swipeRefresh.setEnabled(false);
        swipeRefresh.postDelayed(() -> {
            // The mode is checked when the delayed task runs, 100 ms later, not when load-more is
            // requested.
            if (id > 0) {
                mPresenter.loadCategoryNextPage(id);
            } else {
                mPresenter.loadNearbyNextPage();
            }
        }, 100);
    }

    @Override
    public void onRefresh() {
        // The refresh work is delegated to CommunityListRefreshTask, which holds this fragment,
        // after the same 100 ms delay used for load-more.
        swipeRefresh.postDelayed(new CommunityListRefreshTask(this), 100);
    }

    @Override
    public void showData(List<CommunityListItem> listBeans) {
        // Any delivery ends the refresh spinner and re-enables the swipe, whichever path started
        // the load.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // A null or empty first page clears the adapter, shows the no-data layout and ends paging
        // with the footer hidden (loadMoreEnd(true)). Load-more is then switched off until a later
        // non-empty page arrives.
        if (listBeans != null && listBeans.size() > 0) {
            adapter.setNewData(listBeans);
            adapter.setEnableLoadMore(true);
        } else {
            View error = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
            adapter.setNewData(null);
            adapter.setEmptyView(error);
            adapter.loadMoreEnd(true);
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreData(List<CommunityListItem> listBeans) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        if (listBeans != null && listBeans.size() > 0) {
            // loadMoreComplete lets the adapter ask for the next page; an empty or null page
            // instead ends paging with the footer hidden.
            adapter.addData(listBeans);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void setSingleInterestSuccess(String msg, int postinion) {
        // The event goes out before the toast and the reload.
        RxBus.getInstance().post(new CommunityChangedEvent());
        this.toast(msg);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // locationHelper is set only on the nearby path without cached coordinates, hence the null
        // check.
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }
}
