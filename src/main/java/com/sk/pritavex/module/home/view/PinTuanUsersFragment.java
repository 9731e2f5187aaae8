/*
 * Lists the users of a group purchase on top of a shared list-fragment base. The adapter is built
 * over the base's oldItems list. getMyJoin refills that same list and notifies the adapter, so the
 * adapter and the presenter's answers share one collection. initView runs the base setup, turns on
 * load-more, removes item animations and adds a one-pixel divider.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.DividerItemDecoration;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.adapter.PinTuanUserAdapter;
import com.sk.pritavex.module.mine.model.MyJoin;

import app.mine.presenter.MyJoinPresenter;
import app.mine.view.JoinView;

import java.util.List;
import java.util.Objects;

public class PinTuanUsersFragment extends BaseMvpListFragment<MyJoinPresenter> implements JoinView {


    public static PinTuanUsersFragment newInstance() {
        return new PinTuanUsersFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("参加拼团");
        // The adapter wraps oldItems itself, not a copy, which is why getMyJoin can refill that
        // list in place.
        adapter = new PinTuanUserAdapter(R.layout.item_pintuan_user, oldItems);
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initView() {
        super.initView();
        // Set after super.initView so it overrides whatever value the base setup leaves.
        hasLoadMore = true;

        // With no item animator, the full notifyDataSetChanged in getMyJoin redraws the list
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);
        // requireNonNull throws if the fragment is not attached to a context when initView runs.
        DividerItemDecoration mDivider = new DividerItemDecoration(Objects.requireNonNull(this.getContext()), DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(mDivider);

    }

    @Override
    public void initInject() {
        // The base class injects first, then this fragment's own dependencies, including its
        // presenter, are injected.
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getMyJoin(List<MyJoin> myJoin) {
        // The list is replaced, not appended, so each delivery shows only the latest results.
        // myJoin must be non-null, or addAll throws.
        oldItems.clear();
        oldItems.addAll(myJoin);
        adapter.notifyDataSetChanged();
    }
}
