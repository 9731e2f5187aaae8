/*
 * Shows a list of the people who signed up for one event, which cannot be refreshed. newInstance
 * puts the event's DataBean into the arguments under KEY_IMAGES. initEventAndData reads the bean
 * back and hands its sign-up user list to a SignUserAdapter in a vertical RecyclerView, using the
 * views bound by SignUserListFragment_ViewBinding.
 */
package com.sk.pritavex.module.home.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.home.listener.SignUserAdapter;

public class SignUserListFragment extends BaseFragment {


    /**
     * Arguments key for the event DataBean, not for images.
     */
    public static final String KEY_IMAGES = "IMAGES";

    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;


    public EventDetailBeen.DataBean dataBean;


    public static SignUserListFragment newInstance(EventDetailBeen.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_IMAGES, dataBean);
        SignUserListFragment fragment = new SignUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("更多报名", true);
        // Precondition: the fragment was built through newInstance, so the arguments exist and
        // hold the bean.
        dataBean = getArguments().getParcelable(KEY_IMAGES);
        // Pull-to-refresh is off because the whole list arrives with the bean and nothing here
        // reloads it.
        swipeRefresh.setEnabled(false);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        recycleview.setAdapter(new SignUserAdapter(this,R.layout.item_sign_user,dataBean.getSignUsers()));
    }



}
