/*
 * Collects a name, a phone number and, when required, an address and memo for each entry in the
 * enrolment list, then passes the edited list on to OrderPayFragment. initEventAndData reads the
 * arguments and builds OrderUserInfoAdapter over the list. Text edits write straight into the
 * UserListBean objects. An address picked in AddressSettingActivity comes back through the TagBus
 * key CHOOSE_ADDRESS and lands on the row whose click last set currentPosition.
 */
package com.sk.pritavex.module.order.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.view.AddressSettingActivity;
import com.sk.pritavex.module.order.adapter.OrderUserInfoAdapter;
import com.sk.pritavex.module.order.model.UserListBean;

import app.common.cache.TagBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InputUserInfoFragment extends BaseFragment {

    public static final String KEY_USER_LIST = "USER_LIST";

    public static final String KEY_TOTAL_MONEY = "TOTAL_MONEY";

    public static final String KEY_ENROLMENT = "ENROLMENT";

    public static final String KEY_DATA = "KEY_DATA";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tvBuy)
    public TextView tvBuy;

    @BindView(R.id.tv_price)
    public TextView tvPrice;

    public ArrayList<UserListBean> orderUserInfos;

    public String totalMoney;

    /**
     * Row of the last item-child click, 0 by default. The CHOOSE_ADDRESS observer writes the
     * chosen address to this row.
     */
    public int currentPosition;

    public EventDetailBeen.EnrolmentBean enrolmentBean;

    public EventDetailBeen.DataBean dataBean;

    /**
     * Read from taskBean and handed to the adapter. Stays 0 when no taskBean argument was given.
     */
    public int inputAddress;

    public int inputMemo;

    public EventDetailBeen.DataBean.Task_InfoBean taskBean;

    public static InputUserInfoFragment newInstance(ArrayList<UserListBean> userInfos, String totalMoney, EventDetailBeen.EnrolmentBean enrolmentBean,
                                                    EventDetailBeen.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_USER_LIST, userInfos);
        bundle.putString(KEY_TOTAL_MONEY, totalMoney);
        bundle.putParcelable(KEY_ENROLMENT, enrolmentBean);
        bundle.putParcelable(KEY_DATA, dataBean);
        InputUserInfoFragment fragment = new InputUserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores the task bean under "taskBean". Only with this factory does initEventAndData
     * fill inputAddress and inputMemo and require an address and memo on submit.
     */
    public static InputUserInfoFragment newInstance(ArrayList<UserListBean> userInfos, String totalMoney, EventDetailBeen.EnrolmentBean enrolmentBean,
                                                    EventDetailBeen.DataBean dataBean, EventDetailBeen.DataBean.Task_InfoBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_USER_LIST, userInfos);
        bundle.putString(KEY_TOTAL_MONEY, totalMoney);
        bundle.putParcelable(KEY_ENROLMENT, enrolmentBean);
        bundle.putParcelable(KEY_DATA, dataBean);
        bundle.putSerializable("taskBean", bean);
        InputUserInfoFragment fragment = new InputUserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_userinfo;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        orderUserInfos = getArguments().getParcelableArrayList(KEY_USER_LIST);
        totalMoney = getArguments().getString(KEY_TOTAL_MONEY);
        enrolmentBean = getArguments().getParcelable(KEY_ENROLMENT);
        dataBean = getArguments().getParcelable(KEY_DATA);
        // The key exists only when the five-argument factory was used, so without it taskBean
        // stays null.
        if(getArguments().containsKey("taskBean")){
            taskBean = (EventDetailBeen.DataBean.Task_InfoBean) getArguments().getSerializable("taskBean");
            inputAddress = taskBean.getInputAddress();
            inputMemo = taskBean.getInputMemo();
        }

        setToolBar("填写报名人信息", true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_diveder));
        recyclerView.addItemDecoration(dividerItemDecoration);


        OrderUserInfoAdapter adapter;

        // For activity type "5", the adapter gets a one-element list holding only the first entry.
        // That element is the same object as in orderUserInfos. Throws if orderUserInfos is empty.
        if (dataBean.getActivityType().equals("5")) {
            List<UserListBean> userListBeen = new ArrayList<>();
            UserListBean bean = null;
            bean = orderUserInfos.get(0);
            userListBeen.add(bean);
            adapter = new OrderUserInfoAdapter(userListBeen,inputAddress,inputMemo,1);
        } else {
            adapter = new OrderUserInfoAdapter(orderUserInfos,inputAddress,inputMemo,1);
        }
        // Checks entries in list order: the name must be non-empty, the phone must pass
        // isMobileExact, and the address and memo are required when the taskBean flag is 1. The
        // first failure shows a toast with the 1-based entry number and returns. For example, an
        // empty second name gives a toast for entry 2 and no navigation.
        tvBuy.setOnClickListener(v -> {
            for (int i = 0; i < orderUserInfos.size(); i++) {
                UserListBean bean = orderUserInfos.get(i);
                if (TextUtils.isEmpty(bean.getNickname())) {
                    ToastUtils.showShort("请输入第" + (i + 1) + "位姓名");
                    return;
                }
                if (!RegexUtils.isMobileExact(bean.getTelnum())) {
                    ToastUtils.showShort("第" + (i + 1) + "位手机号不正确");
                    return;
                }
                if(taskBean != null){
                    if(taskBean.getInputAddress() == 1 && TextUtils.isEmpty(bean.getAddress())){
                        ToastUtils.showShort("请输入地址");
                        return;
                    }
                    if(taskBean.getInputMemo() == 1 && TextUtils.isEmpty(bean.getMemo())){
                        ToastUtils.showShort("请输入备注");
                        return;
                    }
                }
            }
            // Reached only when every entry passes. The same list instance goes to payment, and
            // this fragment is popped.
            startWithPop(OrderPayFragment.newInstance(orderUserInfos, totalMoney, enrolmentBean, dataBean));
        });
        tvPrice.setText(totalMoney);

        // A child click on any row records its position and opens the address picker with type 1.
        // The result arrives later through the bus.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            currentPosition = position;
            Intent intent = new Intent(getActivity(), AddressSettingActivity.class);
            intent.putExtra("type", 1);
            ActivityUtils.startActivity(intent);

        });

        //edittext输入监听
        adapter.setListener((view,data,position) -> {
            if(view.getId() == R.id.edName){
                orderUserInfos.get(position).setNickname(data);
            }else if(view.getId() == R.id.edPhoneNumber){

                orderUserInfos.get(position).setTelnum(data);
            }else if(view.getId() == R.id.ed_memo){
                orderUserInfos.get(position).setMemo(data);
            }
        });

        recyclerView.setAdapter(adapter);
        observableObj = TagBus.getInstance().observe("CHOOSE_ADDRESS");
        observableObj.subscribe(object -> {
            if (object instanceof Address) {
                Address addressBeen = (Address) object;
                // The shown address joins province, city, county and street with no separator. The
                // id is kept apart as a string.
                orderUserInfos.get(currentPosition).setAddress(addressBeen.getProvince_text() + addressBeen.getCity_text() + addressBeen.getCounty_text() +addressBeen.getAddress());
                orderUserInfos.get(currentPosition).setAddress_id(addressBeen.getId() + "");
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters under the same key before super.onDestroy, so this fragment's list no longer
        // receives chosen addresses.
        TagBus.getInstance().unregister("CHOOSE_ADDRESS", observableObj);
        super.onDestroy();
    }


}
