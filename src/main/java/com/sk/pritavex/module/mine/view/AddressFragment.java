/*
 * Shows the user's delivery addresses in a pull-to-refresh list, and the integer "type" argument
 * decides what a tap does. With type 0 a tap opens CreateAddressActivity to edit that address;
 * with type 1 the tapped address is posted on TagBus and the host activity closes. Each refresh
 * calls the presenter's loadAddressList. The presenter answers through getAddresses, stateEmpty or
 * stateError, and all three stop the refresh spinner. The adapter is built over the oldItems list,
 * so answers refill that same list in place instead of swapping in a new one.
 */
package com.sk.pritavex.module.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import app.common.cache.TagBus;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.mine.adapter.AddressAdapter;
import app.mine.view.AddressView;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import app.mine.presenter.AddressPresenter;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.Objects;

public class AddressFragment extends BaseMvpFragment<AddressPresenter> implements AddressView {
    /**
     * The same list instance is given to the adapter, so clearing and refilling it here changes
     * what the adapter shows.
     */
    public Items oldItems = new Items();
    public BaseQuickAdapter adapter;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * A value of 0 means edit mode and 1 means choose mode; any other value makes item taps and
     * menu clicks do nothing.
     */
    public int type;

    public static AddressFragment newInstance() {
        return new AddressFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        initToolBar("收货地址");

        // If there are no arguments, or no "type" key, this falls back to 0, which is edit mode.
        type = getArguments() != null ? getArguments().getInt("type", 0) : 0;
        initListView();
        // The adapter also receives type, and it is created over oldItems so later in-place
        // changes to that list reach the list view.
        adapter = new AddressAdapter(R.layout.item_my_address, oldItems, type);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Address item = (Address) adapter.getItem(position);
            if (type == 0) {
                Intent intent = new Intent(view.getContext(), CreateAddressActivity.class);
                intent.putExtra("data", item);
                intent.putExtra("type", 1);
                // Request code 1 is what onActivityResult checks before reloading the list after
                // the edit screen closes.
                startActivityForResult(intent, 1);
            } else if (type == 1) {
                // Only a non-null item is posted back in choose mode; a null item leaves the
                // screen open.
                if (item != null) {
                    // Hand the chosen address back to the screen that asked for it
                    TagBus.getInstance().post("CHOOSE_ADDRESS", item);
                    Objects.requireNonNull(getActivity()).finish();
                }
            }
        });
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("新增地址");
        recyclerView.setAdapter(adapter);

        // Every pull calls loadAddressList, and the reply path is responsible for calling
        // finishRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadAddressList());
        // autoRefresh fires the listener set just above, so the first load takes the same path as
        // a manual pull; the listener must be set before this call.
        refreshLayout.autoRefresh();
    }

    private void initListView() {
        // Load-more is switched off because one call returns the whole address list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setRefreshHeader(new ClassicsHeader(Objects.requireNonNull(getContext())).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.refresh_color).setAccentColorId(android.R.color.black));
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void stateEmpty() {
        super.stateEmpty();
        refreshLayout.finishRefresh();
        // The empty view is inflated with mView as its parent for layout params, but it is not
        // attached there; the adapter shows it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_no_data, (ViewGroup) mView, false);
        // Clearing the shared list and handing it back to the adapter removes stale rows, so the
        // empty view becomes visible.
        oldItems.clear();
        adapter.setNewData(oldItems);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getAddresses(List<Address> list) {
        refreshLayout.finishRefresh();
        // The contents are replaced rather than appended, so the same answer arriving twice still
        // shows each address once.
        oldItems.clear();
        oldItems.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void createResult(Address address) {

    }

    @Override
    public void stateError(String tips) {
        super.stateError(tips);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onResult(int returns) {

    }

    @Override
    public void setProvinceData(List<ProvinceBean> provinceList) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads only when the screen started with request code 1 returns RESULT_OK; a
        // cancelled edit leaves the list as it is.
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            mPresenter.loadAddressList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.txt_menu)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), CreateAddressActivity.class);
        // In edit mode the create screen gets type 0 and a result is awaited. In choose mode it
        // gets type 2 and this screen finishes, so nothing comes back here.
        if (type == 0) {
            intent.putExtra("type", 0);
            startActivityForResult(intent, 1);
        } else if (type == 1) {
            intent.putExtra("type", 2);
            ActivityUtils.startActivity(intent);
            Objects.requireNonNull(getActivity()).finish();
        }

    }
}
