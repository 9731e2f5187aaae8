/*
 * Shows one of five user lists, chosen by the integer "type" argument, and opens the matching
 * detail screen when a row is tapped. initView prepares the recycler view. initEventAndData then
 * reads type, fills the request map, attaches an adapter over oldItems, sets the toolbar title and
 * starts a refresh. Results arrive through the MyListView callbacks, and each callback replaces
 * oldItems with the list it receives and redraws.
 */
package com.sk.pritavex.module.mine.view;

import android.support.v7.widget.DividerItemDecoration;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;
import com.sk.pritavex.module.mine.adapter.MineInformationAdapter;
import com.sk.pritavex.module.mine.model.MyCollect;
import com.sk.pritavex.module.mine.model.MyJoin;
import com.sk.pritavex.module.mine.model.MySecondHand;
import com.sk.pritavex.module.mine.model.MyWelfare;

import app.mine.presenter.MyListPresenter;
import app.mine.view.MyListView;

import java.util.List;
import java.util.Objects;

public class MineInformationFragment extends BaseMvpListFragment<MyListPresenter> implements MyListView {
    /**
     * Value 1 or 5 means MyJoin rows, 2 means MySecondHand, 3 means MyCollect and 4 means
     * MyWelfare. It drives the adapter, the click routing and the toolbar title.
     */
    public int type;

    public static MineInformationFragment newInstance() {
        return new MineInformationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Without a "type" key the value is 0, so no title is set and taps do nothing.
        type = getArguments().getInt("type", 0);
        // type and page are placed in the request map before autoRefresh below starts the first
        // load.
        map.put("type", type);
        map.put("page", page);
        // The adapter shares oldItems with the callbacks below, so refilling that list and calling
        // notifyDataSetChanged is how new results appear.
        adapter = new MineInformationAdapter(R.layout.item_information, oldItems, type);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (type == 1 || type == 5) {
                // The cast relies on the loaded rows matching type, and a null item simply ignores
                // the tap.
                MyJoin myJoin = (MyJoin) baseQuickAdapter.getItem(position);
                if (myJoin != null) {
                    EventDetailActivity.start(Objects.requireNonNull(getContext()), myJoin.getId(), myJoin.getActivityType());
                }
            } else if (type == 2) {
                MySecondHand mySecondHand = (MySecondHand) baseQuickAdapter.getItem(position);
                if (mySecondHand != null) {
                    SecondHandDetailActivity.start(Objects.requireNonNull(getContext()), mySecondHand.getId(), mySecondHand.getTitle());
                }
            } else if (type == 3) {
                MyCollect myCollect = (MyCollect) baseQuickAdapter.getItem(position);
                if (myCollect != null) {
                    // Collected items mix kinds, so modelName picks the screen. For example "info"
                    // opens NewsDetailActivity with the item id, while a name matching none of the
                    // four cases does nothing.
                    if (myCollect.getModelName().equals("shoping")) {
                        GoodsDetailActivity.start(Objects.requireNonNull(getContext()), myCollect.getId());
                    } else if (myCollect.getModelName().equals("activity")) {
                        EventDetailActivity.start(Objects.requireNonNull(getContext()), myCollect.getId(), myCollect.getActivityType());
                    } else if (myCollect.getModelName().equals("info")) {
                        NewsDetailActivity.start(getContext(), myCollect.getId());
                    } else if (myCollect.getModelName().equals("goods")) {
                        SecondHandDetailActivity.start(Objects.requireNonNull(getContext()), myCollect.getId(), myCollect.getTitle());
                    }
                }
            } else if (type == 4) {
                MyWelfare myWelfare = (MyWelfare) baseQuickAdapter.getItem(position);
                if (myWelfare != null) {
                    EventDetailActivity.start(Objects.requireNonNull(getContext()), myWelfare.getId(), myWelfare.getActivityType());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        if (type == 1) {
            initToolBar("我的参与");
        } else if (type == 2) {
            initToolBar("我的闲置");
        } else if (type == 3) {
            initToolBar("我的收藏");
        } else if (type == 4) {
            initToolBar("我的福利");
        } else if (type == 5) {
            initToolBar("活动列表");
        }
        // Started last, so the request map and adapter are ready when the first load runs.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        // Item animations are off, so the full notifyDataSetChanged after each result redraws the
        // rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        // Draws the white divider drawable between rows of the vertical list.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_white_20dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void getMyJoin(List<MyJoin> joins) {
        // Each result is the presenter's list of all pages loaded so far, so replacing the rows
        // keeps earlier pages.
        oldItems.clear();
        oldItems.addAll(joins);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMySecondHand(List<MySecondHand> mySecondHands) {
        oldItems.clear();
        oldItems.addAll(mySecondHands);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMyCollect(List<MyCollect> myCollects) {
        oldItems.clear();
        oldItems.addAll(myCollects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMyWelfare(List<MyWelfare> myWelfares) {
        oldItems.clear();
        oldItems.addAll(myWelfares);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getFollowActivity(List<MyJoin> follows) {
        // Follow results are MyJoin rows, matching the cast the click handler applies for types 1
        // and 5.
        oldItems.clear();
        oldItems.addAll(follows);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }
}
