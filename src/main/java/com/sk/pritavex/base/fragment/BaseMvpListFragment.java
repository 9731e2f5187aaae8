/*
 * Drives a paged list in a RecyclerView inside a SmartRefreshLayout, with the presenter doing the
 * loading. Pull-to-refresh resets page to 1 and passes the shared parameter map to the presenter,
 * and load-more raises page and asks for that page. The ListStateView callbacks then end the
 * running indicator, add a no-more footer, show an empty view, or step page back on a failed
 * load-more. The dialog serves only item-level loading, through loadingItem and
 * dissMissLoadingItem. mPresenter must be set through initInject before refresh or loadMore runs,
 * but adapter may stay null because each use checks it.
 */
package com.sk.pritavex.base.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sk.pritavex.R;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.widget.DialogLoading;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import app.base.ListStateView;
import app.base.ListPresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BaseMvpListFragment<P extends ListPresenter> extends BaseFragment implements
        ListStateView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Starts at 1; hiddenLoading reads it to tell a refresh (1) from a load-more (above 1).
     */
    public int page = 1;
    public P mPresenter;
    public BaseQuickAdapter adapter;
    public View footView;
    public View emptyView;
    public ImageView imgNoPic;
    public TextView txtNoText;
    /**
     * Passed to loadWithParams on each refresh and cleared in init, so entries put in before the
     * view is created are lost.
     */
    public Map<String, Object> map = new HashMap<>();
    /**
     * Replaced by a new empty list in stateEmpty, which also becomes the adapter's data.
     */
    public Items oldItems = new Items();
    public DialogLoading loading;
    /**
     * Only when this is true does refresh turn load-more back on after noMore or stateEmpty turned
     * it off.
     */
    public boolean hasLoadMore = false;
    /**
     * True from loadMore until the next hiddenLoading or noMore, so endFailedLoad can tell whether
     * the failure came from a load-more.
     */
    private boolean loadingMore = false;

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);
        map.clear();
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initInject();
        if ( mPresenter != null ) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if ( mPresenter != null ) {
            mPresenter.detachView();
        }
        if ( loading != null ) {
            loading.dismiss();
        }
        super.onDestroyView();
    }

    public void initView() {
        if ( refreshLayout != null ) {
            refreshLayout.setRefreshHeader(new ClassicsHeader(Objects.requireNonNull(getContext())).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.refresh_color).setAccentColorId(android.R.color.black));
            ClassicsFooter footer = new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.refresh_color).setAccentColorId(android.R.color.black);
            // This is a static field, so the change reaches every ClassicsFooter in the process,
            // not just this one.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "";
            refreshLayout.setRefreshFooter(footer);
            refreshLayout.setEnableOverScrollDrag(true);
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                refresh();
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                loadMore();
            });
            refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            refreshLayout.setEnableScrollContentWhenLoaded(true);
        }
        if ( recyclerView != null ) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAnimation(null);
            // mView is already set when init runs, so it supplies layout params; false keeps both
            // views detached until noMore or stateEmpty hands them to the adapter.
            footView = LayoutInflater.from(getContext()).inflate(R.layout.item_no_more_foot, (ViewGroup) mView, false);
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_no_data, (ViewGroup) mView, false);
        }
        // Unlike in BaseMvpFragment, the dialog is created for every subclass here and serves only
        // item-level loading.
        loading = new DialogLoading(getActivity());
    }

    @Override
    public void showErrorMsg(String msg) {
        endFailedLoad();
        toast(msg);
    }

    @Override
    public void stateError(String tips) {
        endFailedLoad();
    }

    /** Ends the running indicator; a failed load-more lowers page so that page is asked for again. */
    private void endFailedLoad() {
        // Read before hiddenLoading, which clears loadingMore. For example, loadMore sets page to
        // 2; on failure hiddenLoading sees 2 and calls finishLoadMore, then page drops to 1, so
        // the next loadMore asks for page 2 again.
        boolean failedMore = loadingMore;
        hiddenLoading();
        if ( failedMore && page > 1 ) {
            page--;
        }
    }

    /**
     * List loads show progress through the refresh layout's header and footer, so nothing is shown
     * here.
     */
    @Override
    public void stateLoading() {

    }

    @Override
    public void loadingItem() {
        showItemLoading();
    }

    @Override
    public void dissMissLoadingItem() {
        hiddenItemLoading();
    }

    @Override
    public void stateEmpty() {
        hiddenLoading();
        if ( refreshLayout != null ) {
            refreshLayout.setEnableLoadMore(false);
        }
        if ( adapter != null ) {
            // The adapter gets a new empty Items, so no rows from earlier loads remain behind the
            // empty view.
            oldItems = new Items();
            adapter.setNewData(oldItems);
            adapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void stateMain() {
        hiddenLoading();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showLong(msg);
    }

    public void refresh() {
        page = 1;
        // Cleared so that a refresh failing right after an unfinished load-more does not lower
        // page.
        loadingMore = false;
        mPresenter.loadWithParams(map);
        // Removes the no-more footer that noMore added, so a refresh that finds more pages does
        // not keep showing it.
        if ( adapter != null && adapter.getFooterLayout() != null && adapter.getFooterLayoutCount() > 0 ) {
            adapter.removeFooterView(footView);
        }
        if ( refreshLayout != null && hasLoadMore ) {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    public void loadMore() {
        // page is raised before the request; a failed load lowers it again so the same page is
        // asked for next time.
        page++;
        loadingMore = true;
        mPresenter.loadPage(page);
    }

    @Override
    public void noMore() {
        loadingMore = false;
        if ( adapter != null ) {
            // The count check stops repeated noMore calls from adding footView twice.
            if ( adapter.getFooterLayoutCount() == 0 ) {
                adapter.addFooterView(footView);
            }
        }
        if ( refreshLayout != null ) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    public void hiddenLoading() {
        if ( refreshLayout != null ) {
            // A page above 1 means a load-more is running; otherwise the running indicator is the
            // refresh.
            if ( page > 1 ) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
        }
        loadingMore = false;
    }

    private void hiddenItemLoading() {
        if ( loading != null ) {
            // requireNonNull throws if the fragment is detached when item loading ends.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        loading.dismiss();
                    }
            );
        }

    }

    private void showItemLoading() {
        if ( loading != null ) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        loading.show();
                    }
            );
        }

    }
}
