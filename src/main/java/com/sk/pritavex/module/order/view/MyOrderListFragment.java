/*
 * Shows one status-filtered page of the user's orders in a swipe-to-refresh list that loads more
 * pages as it scrolls, driven by OrderListPresenter. initEventAndData reads the status code,
 * builds the adapter, requests the first page and subscribes to the "ORDERTVOTELIST" bus topic so
 * that outside events reload the list. The presenter answers through the OrderListView callbacks:
 * showContent, showMoreContent, cancleSuccess, getProcessed and getDetail. Row buttons start the
 * QR code, cancel, pay, vote, invite and review flows, and the pay and detail screens open through
 * the parent MyOrderFragment. Code 11 also registers the fragment with App and refreshes processed
 * counts, and code 7 switches to the goods adapter.
 */
package com.sk.pritavex.module.order.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.view.JoinVoteActivity;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.interaction.view.ShareToQyActivity;
import com.sk.pritavex.module.mine.model.Processed;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.order.adapter.OrderGoodsListAdapter;
import com.sk.pritavex.module.order.adapter.OrderListAdapter;
import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.model.OrderListBeen;
import com.sk.pritavex.module.publish.view.ReleasePingJiaActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.common.util.ShareUtils;
import app.common.util.WeChatApiHolder;
import app.order.listener.OrderListClickListener;
import app.order.presenter.OrderListPresenter;
import app.order.view.OrderListView;
import com.tencent.tauth.Tencent;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;
import java.util.Objects;

public class MyOrderListFragment extends BaseMvpFragment<OrderListPresenter>
        implements OrderListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key under which newInstance stores the status code that initEventAndData reads back
     * into type.
     */
    public static final String KEY_STATUS = "STATUS";

    /**
     * Holds an OrderGoodsListAdapter when type is 7 and an OrderListAdapter otherwise. It is
     * created in initRecycleView, so it is null until initEventAndData runs, which is why
     * cancleSuccess checks it.
     */
    public BaseQuickAdapter mAdapter;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;


    /**
     * Status code taken from the arguments. It picks the adapter and is sent with every presenter
     * list request, and the value 11 turns on the App registration, the processed-count reload and
     * the refresh after a vote result.
     */
    public int type;

    /**
     * Creates the fragment through its arguments so the code survives recreation. Use this
     * factory, because initEventAndData calls getArguments() without a null check.
     */
    public static MyOrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, type);
        MyOrderListFragment fragment = new MyOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        type = getArguments().getInt(KEY_STATUS);
        // Only for type 11: the fragment is registered with App and removed again in onDestroy. It
        // posts 7 on "MINE_USERINFO", but only when that topic already has a subject.
        if (type == 11) {
            App.getInstance().cacheFragment(this);
            if (TagBus.getInstance().getSubjects().containsKey("MINE_USERINFO")) {
                TagBus.getInstance().post("MINE_USERINFO", 7);
            }
        }
        // The adapter must exist before the first request, because showContent writes into it.
        initRecycleView();
        mPresenter.refreshOrderList(type);
        // The subscription is kept in observable so that onDestroy can unregister it, and each
        // event reloads the first page for the same type.
        observable = TagBus.getInstance().observe("ORDERTVOTELIST");
        observable.subscribe(integer -> mPresenter.refreshOrderList(type));
    }

    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        if (type == 7) {
            mAdapter = new OrderGoodsListAdapter(mActivity);
        } else {
            mAdapter = new OrderListAdapter(mActivity);
        }
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        // Keeps the load-more footer from triggering when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();

        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // A missing item or a missing parent fragment stops every button, including the ones that
        // never use the parent.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBeen.ListBean item = (OrderListBeen.ListBean) mAdapter.getItem(position);
            if (item == null || getParentFragment() == null) {
                return;
            }
            // Both QR button ids open the same QR screen for the order's trade number.
            if (view.getId() == R.id.sbQrCode || view.getId() == R.id.sb_code) {
                QrCodeActivity.start(mContext, item.getOutTradeNo(), item.getQrCodeInfo(), item.getPic(),1);
            }
            if (view.getId() == R.id.sbCancle) {
                // On confirm, orders whose activity type is 11 are deleted and all others are
                // cancelled. The row position is passed so that the presenter can report back to
                // cancleSuccess for that row.
                new AlertDialog.Builder(mActivity).setMessage("确定取消吗?\n(订单金额将原路返还至您的支付账户)").setPositiveButton("确定", (dialogInterface, i) -> {
                    if (item.getActivityType() == 11) {
                        mPresenter.deleteOrder(position,item.getOutTradeNo());
                    }
                    else {
                        mPresenter.cancelOrder(position, item.getOutTradeNo());
                    }

                }).setNegativeButton("取消", null).show();
            }
            // The cast assumes that the parent is a MyOrderFragment; the payment screen opens as
            // its sibling.
            if (view.getId() == R.id.sbPay) {
                ((MyOrderFragment) getParentFragment()).startBrotherFragment(OrderPayFragment.newInstance(item.getOutTradeNo(), type));
            }
            if (view.getId() == R.id.sbVote) {
                // Any running JoinVoteActivity is finished first, so only the new one stays in the
                // stack. Request code 1 is handled in onActivityResult.
                if (ActivityUtils.isActivityExistsInStack(JoinVoteActivity.class)) {
                    ActivityUtils.finishActivity(JoinVoteActivity.class);
                }
                Intent intent = new Intent(getActivity(), JoinVoteActivity.class);
                intent.putExtra("vote_name", item.getTitle());
                intent.putExtra("id", item.getActivityId());
                intent.putExtra("people_num", item.getSignCount());
                intent.putExtra("check_num", item.getViews());
                intent.putExtra("sign", item.getSignTime());
                intent.putExtra("community", item.getCommunityName());
                intent.putExtra("community_id", item.getCommunityId());
                intent.putExtra("price",item.getPrice());
                intent.putExtra("tip",item.getRefundTip());
                startActivityForResult(intent, 1);
            }
            // The invite button only fetches the order detail; the reply reaches getDetail, which
            // opens the share dialog.
            if (view.getId() == R.id.sb_yaoqing) {
                mPresenter.loadOrderDetail(item.getOutTradeNo());
            }
            if (view.getId() == R.id.sb_pingjia) {
                Intent pingjia = new Intent(mContext, ReleasePingJiaActivity.class);
                pingjia.putExtra("shopingId", item.getActivityId());
                pingjia.putExtra("orderId", item.getId());
                // Request code 2 makes onActivityResult reload the list after a review is posted.
                startActivityForResult(pingjia, 2);
            }
        });

        // Tapping a row opens the order detail as a sibling fragment inside the parent
        // MyOrderFragment.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListBeen.ListBean listBean = (OrderListBeen.ListBean) mAdapter.getItem(position);
            if (listBean == null || getParentFragment() == null) {
                return;
            }

            ((MyOrderFragment) getParentFragment()).startBrotherFragment(OrderDetailFragment.newInstance(listBean.getOutTradeNo(), type));
        });

        recycleview.setAdapter(mAdapter);
    }

    /**
     * Replaces the rows with the first page. A null or empty list shows the no-data view and ends
     * load-more, so onLoadMoreRequested cannot fire on an empty list.
     */
    @Override
    public void showContent(OrderListBeen data) {
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        // This re-enables the swipe that onLoadMoreRequested turned off.
        swipeRefresh.setEnabled(true);
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.setNewData(data.getList());
            mAdapter.setEnableLoadMore(true);
        } else {

            View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
            mAdapter.setNewData(null);

            mAdapter.setEmptyView(view);
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * A vote result (request 1) reloads the list only for type 11, while a review result (request
     * 2) reloads it for any type. Any other request code or a result other than RESULT_OK falls
     * through to super only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (type == 11)
                mPresenter.refreshOrderList(type);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshOrderList(type);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends the next page. An empty or null page marks the end of the list and hides the end
     * footer, because loadMoreEnd is called with true.
     */
    @Override
    public void showMoreContent(OrderListBeen data) {
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(true);
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.addData(data.getList());
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Copies the order, pay, QR, cancel and pay-time fields from the refreshed detail into the
     * existing row instead of reloading the whole list. setData then redraws that position. A
     * missing adapter, row or detail leaves the list unchanged.
     */
    @Override
    public void cancleSuccess(int position, OrderDetailBeen orderDetailBeen) {
        if (mAdapter == null) return;

        OrderListBeen.ListBean listBean = (OrderListBeen.ListBean) mAdapter.getItem(position);
        if (listBean == null || orderDetailBeen == null) return;
        listBean.setOrderStatus(orderDetailBeen.getOrderStatus());
        listBean.setOrderStatus_text(orderDetailBeen.getOrderStatus_text());
        listBean.setPayStatus(orderDetailBeen.getPayStatus());
        listBean.setQrCodeInfo(orderDetailBeen.getQrCodeInfo());
        listBean.setGoCancel(orderDetailBeen.getGoCancel());
        listBean.setPayStatus(orderDetailBeen.getPayStatus());
        listBean.setGoPayTime(orderDetailBeen.getGoPayTime());
        listBean.setGoPay(orderDetailBeen.getGoPay());
        mAdapter.setData(position, listBean);
        if (type == 11) {
            mPresenter.loadProcessed();
        }
    }

    /**
     * Lets code that holds this fragment ask the presenter to reload the processed counts.
     */
    public void loadProcessed() {
        mPresenter.loadProcessed();
    }

    /**
     * A positive voteRepulseIcon keeps the badge. Zero or less hides the vote badge on the parent
     * and posts 5 on "MINE_USERINFO", but only when a MineFragment is registered with App.
     */
    @Override
    public void getProcessed(Processed processed) {
        if (processed.getVoteRepulseIcon() > 0) {
            return;
        }
        if (getParentFragment() == null) {
            return;
        }
        ((MyOrderFragment) getParentFragment()).setVoteBadgeHide();
        if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
            TagBus.getInstance().post("MINE_USERINFO", 5);
        }
    }

    @Override
    public void getDetail(OrderDetailBeen orderDetailBeen) {
        showSharePinTuanDialog(orderDetailBeen);
    }

    /**
     * Swipe-to-refresh is turned off while a page loads, so that a refresh cannot run at the same
     * time. showContent and showMoreContent turn it back on, and the request starts 100 ms later.
     */
    @Override
    public void onLoadMoreRequested() {
        swipeRefresh.setEnabled(false);
        swipeRefresh.postDelayed(() -> mPresenter.loadMoreOrderList(type), 100);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * Undoes what initEventAndData set up. The App entry is removed by this class's simple name,
     * and the bus subscription is unregistered before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (type == 11) {
            App.getInstance().removeFragment(this.getClass().getSimpleName());
        }
        TagBus.getInstance().unregister("ORDERTVOTELIST", observable);

        super.onDestroy();
    }


    /**
     * After 100 ms, clears the adapter's backing list and redraws it as empty, then requests the
     * first page again.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.postDelayed(() -> {
            List data = mAdapter.getData();
            data.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.refreshOrderList(type);
        }, 100);
    }

    /**
     * Shows the share dialog for a group-buy order. The count shown is GbuyMin minus the current
     * participants, so a minimum of 5 with 3 in the list shows 2.
     */
    @SuppressLint("SetTextI18n")
    private void showSharePinTuanDialog(OrderDetailBeen orderDetailBeen) {
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_pintuan, null);
        dialog.setContentView(view);
        // This is read after setContentView, which gives the view its layout params. The width is
        // ScreenUtils.getScreenWidth() divided by 1.3 and truncated, e.g. 1080 gives 830.
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        CountdownView countdownView = view.findViewById(R.id.count_down);
        TextView txt_num = view.findViewById(R.id.txt_num);
        LinearLayout ll_weixin_friend = view.findViewById(R.id.ll_weixin_friend);
        LinearLayout ll_qq = view.findViewById(R.id.ll_qq);
        LinearLayout ll_qy = view.findViewById(R.id.ll_qy);
        LinearLayout ll_code = view.findViewById(R.id.ll_code);
        txt_num.setText("还差" + (orderDetailBeen.getGbuyMin() - orderDetailBeen.getgBuyList().size()) + "人");
        // Djs is taken as seconds and turned into milliseconds, so 60 starts a 60000 ms countdown.
        // When it ends, the view stops and shows zeros.
        countdownView.start(orderDetailBeen.getDjs() * 1000);
        countdownView.setOnCountdownEndListener(cv -> {
            cv.stop();
            cv.allShowZero();
        });
        // The same link, image, title and description feed every share target below.
        String url = "https://share.example/h5/share/activity?shareStr=" + orderDetailBeen.getShareStr();
        String imageUrl = orderDetailBeen.getPic();
        String title = orderDetailBeen.getTitle();
        String info = orderDetailBeen.getDescribe();
        ll_weixin_friend.setOnClickListener(v -> {
            IWXAPI iwxapi = WeChatApiHolder.getInstance(getActivity()).getApi();
            ImageLoader.shareWebImage(App.getInstance(), url, imageUrl, title, info, iwxapi, 2);
        });

        ll_qq.setOnClickListener(v -> {
            // A new Tencent instance is created on every tap.
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Objects.requireNonNull(getActivity()));

            ShareUtils.shareToQQ(url, imageUrl, title, info, getActivity(), mTencent);
        });

        ll_qy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ShareToQyActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("content", info);
            intent.putExtra("imageUrl", imageUrl);
            intent.putExtra("id", orderDetailBeen.getActivityId());
            // The activity type string is parsed to an int here, so a non-numeric value throws
            // NumberFormatException when the tile is tapped.
            intent.putExtra("type", Integer.parseInt(orderDetailBeen.getActivityType()));
            ActivityUtils.startActivity(intent);
        });

        // The code tile is handled by an OrderListClickListener that holds this fragment.
        ll_code.setOnClickListener(new OrderListClickListener(this));


        dialog.show();
    }

}
