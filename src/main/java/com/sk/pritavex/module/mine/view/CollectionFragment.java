/*
 * One page of the collection list, limited to the category string given to newInstance. That
 * string is stored in the inherited request map under "name" before the first automatic refresh.
 * Results arrive through getMyCollect, which replaces the contents of the shared oldItems list the
 * adapter was built over. Tapping an item opens the detail screen chosen by that item's own model
 * name.
 */
package com.sk.pritavex.module.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;
import com.sk.pritavex.module.mine.adapter.MineCollectAdapter;
import app.mine.view.CollectView;
import com.sk.pritavex.module.mine.model.MyCollect;
import app.mine.presenter.MyCollectPresenter;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.Objects;

public class CollectionFragment extends BaseMvpListFragment<MyCollectPresenter> implements CollectView {

    /**
     * Passing the category in an arguments Bundle keeps it available if the fragment is recreated.
     * initEventAndData reads it back under "type".
     */
    public static CollectionFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CollectionFragment collectionFragment = new CollectionFragment();
        collectionFragment.setArguments(args);
        return collectionFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // A missing "type" gives an empty name.
        String name = getArguments().getString("type", "");
        map.put("name", name);

        adapter = new MineCollectAdapter(R.layout.item_information, oldItems);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyCollect item = (MyCollect) adapter1.getItem(position);
            if (item == null) {
                return;
            }
            // Model names not listed here match no case, so the tap does nothing.
            switch (item.getModelName()) {
                case "shoping":
                    GoodsDetailActivity.start(mContext, item.getId());
                    break;
                case "activity":
                // These three categories share one detail screen, and the item's activity type
                // tells them apart.
                case "fuwu":
                case "fuli":
                    EventDetailActivity.start(Objects.requireNonNull(getContext()), item.getId(), item.getActivityType());
                    break;
                case "info":
                    NewsDetailActivity.start(getContext(), item.getId());
                    break;
                case "goods":
                    SecondHandDetailActivity.start(Objects.requireNonNull(getContext()), item.getId(), item.getTitle());
                    break;
                case "vote":
                    // Close an already open vote screen before opening the new one
                    if (ActivityUtils.isActivityExistsInStack(VoteActivity.class)) {
                        ActivityUtils.finishActivity(VoteActivity.class);
                    }
                    VoteActivity.start(Objects.requireNonNull(getContext()), item.getId());
                    break;
                case "draw":
                    // Draw items open through an explicit intent carrying the id under "id".
                    Intent intent = new Intent(mContext, ZhuanPanDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    ActivityUtils.startActivity(intent);
                    break;
            }

        });

        recyclerView.setAdapter(adapter);
        // The refresh starts only after the adapter is attached, so the first results have
        // somewhere to show.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_white_20dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void getMyCollect(List<MyCollect> objects) {
        // Each delivery replaces the shown rows with the given objects.
        oldItems.clear();
        oldItems.addAll(objects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }
}
