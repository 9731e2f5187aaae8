/*
 * Shows the sign-up entries passed in the arguments under "users" as a vertical list with
 * dividers, using CheckUserInfoAdapter. When activityType is 7, only the first entry is shown.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.module.communityUser.adapter.CheckUserInfoAdapter;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动报名人信息
 */
public class CheckUserInfoFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * 活动报名人信息
     */
    public ArrayList<MOrderDetailBean.JoinUsersBean> orderUserInfos;

    public static CheckUserInfoFragment newInstance() {
        return new CheckUserInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_order_userinfo;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        // Needs non-null arguments whose "users" value is an ArrayList of JoinUsersBean; otherwise
        // getInt or the cast fails at runtime.
        orderUserInfos = (ArrayList<MOrderDetailBean.JoinUsersBean>) getArguments().getSerializable("users");
        // Defaults to 0 when absent and is passed unchanged to the adapter in both branches.
        final int activityType = getArguments().getInt("activityType", 0);
        setToolBar("查看报名人信息", true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_diveder));
        recyclerView.addItemDecoration(dividerItemDecoration);

        CheckUserInfoAdapter orderUserInfoAdapter;

        // 活动类型为7时只显示第一个报名人
        if (activityType == 7) {
            List<MOrderDetailBean.JoinUsersBean> oneItemList = new ArrayList<>();
            // get(0) needs at least one entry; an empty "users" list with activityType 7 throws
            // IndexOutOfBoundsException.
            oneItemList.add(orderUserInfos.get(0));
            // Both branches pass 1 as the adapter's second argument; only the list differs.
            orderUserInfoAdapter = new CheckUserInfoAdapter(oneItemList, 1, activityType);
        } else {
            orderUserInfoAdapter = new CheckUserInfoAdapter(orderUserInfos, 1, activityType);
        }

        recyclerView.setAdapter(orderUserInfoAdapter);
    }
}
