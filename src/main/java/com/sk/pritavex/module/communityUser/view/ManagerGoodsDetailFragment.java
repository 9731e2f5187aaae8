/*
 * Shows a manager's view of one goods activity. The id from the fragment arguments goes to the
 * presenter, and the detail it returns through showContent fills three parts: a one-row header
 * list, a two-page pager of description and comments, and the edit, delete and disable buttons.
 * The detail is cached in eventDetailBeen, and both the group-buy dialog and the edit button read
 * that cache, so they depend on showContent having run first. Delete and disable ask for
 * confirmation before calling the presenter, and cancleInterestSuccess closes the host activity
 * with RESULT_OK. Video playback in GSYVideoManager follows the fragment's pause, resume, destroy
 * and back-press events.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.base.fragment.BasePageAdapter;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.home.adapter.GoodsDetailAdapter;
import com.sk.pritavex.module.home.adapter.PinTuanUserAdapter;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.view.CommentFragment;
import com.sk.pritavex.module.home.view.DetailContentFragment;
import com.sk.pritavex.module.map.view.MapActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.home.contract.EventDetailView;
import app.home.presenter.ActivityPresenter;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 管理员查看商品活动详情
 */
public class ManagerGoodsDetailFragment extends BaseMvpFragment<ActivityPresenter> implements EventDetailView {
    /**
     * Argument key under which newInstance stores the goods id and initEventAndData reads it back.
     */
    public static final String BUNDLE_ID = "BUNDLE_ID";
    /**
     * Goods id from the arguments; it is what the load, delete and disable presenter calls
     * receive, while edit uses the id inside the loaded detail instead.
     */
    public int id;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.txt_mission_info)
    public TextView txtMissionInfo;
    @BindView(R.id.ll_mission_info)
    public LinearLayout llMissionInfo;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvDisable)
    public TextView tvDisable;

    public int currentSelectPosition = 0;
    public EventDetailBeen.EnrolmentBean currentCheck = null;
    /**
     * Tab titles, kept in the same order as the fragments added in showContent: description first,
     * comments second.
     */
    public final String[] titles = {"详情介绍", "圈友评价"};
    /**
     * Pager pages; after the first load, later loads refill this list and notify the existing
     * pager adapter rather than building a new one.
     */
    public List<Fragment> rootFragments = new ArrayList<>();
    public EventDetailBeen eventDetailBeen;
    public GoodsDetailAdapter adapter;

    /**
     * Backing list given to GoodsDetailAdapter; showContent clears it and refills it with the
     * single detail bean, then notifies the adapter.
     */
    public Items oldItem = new Items();

    /**
     * Use this factory rather than the constructor, because initEventAndData reads the id from
     * these arguments and getArguments() returns null if setArguments was never called.
     */
    public static ManagerGoodsDetailFragment newInstance(int id) {
        Bundle args = new Bundle();

        args.putInt(BUNDLE_ID, id);
        ManagerGoodsDetailFragment fragment = new ManagerGoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_goods_detail;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        id = getArguments().getInt(BUNDLE_ID);
        initToolBar("商品详情");
        // Asks for the detail; the result comes back through showContent.
        mPresenter.loadManagerGoodsDetail(id);
        // The adapter starts on the empty oldItem list and shows nothing until showContent fills
        // it.
        adapter = new GoodsDetailAdapter(R.layout.item_goodsdetail, oldItem, 2);
        recycler.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(EventDetailBeen activityDetail) {
        // A null response or null data leaves both the screen and the cached eventDetailBeen
        // unchanged.
        if (activityDetail == null || activityDetail.getData() == null) {
            return;
        }
        this.eventDetailBeen = activityDetail;
        oldItem.clear();
        oldItem.add(activityDetail);
        adapter.notifyDataSetChanged();
        // The listener is set again on every load and replaces the earlier one; it captures this
        // call's activityDetail, so address clicks use the newest coordinates.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.tvMore_pintuan:
                    //显示拼团详情
                    showAllPinTuanUser();
                    break;
                case R.id.tvAddress:
                    String lng = activityDetail.getData().getLng();
                    String lat = activityDetail.getData().getLat();
                    // Invalid coordinates return from the listener without opening the map.
                    if (!AppUtils.areValidCoordinates(lng, lat)) {
                        return;
                    }
                    // MapActivity.start takes latitude before longitude, the reverse of the order
                    // they were read above.
                    MapActivity.start(mContext, activityDetail.getData().getLat(), activityDetail.getData().getLng(),
                            activityDetail.getData().getAddress());
                    break;

            }
        });

        DetailContentFragment detailContentFragment = DetailContentFragment.newInstance(activityDetail.getData().getContent());
        CommentFragment commentFragment = CommentFragment.newInstance(activityDetail.getData().getCommentsBean().getCommentsListBeans(), 2);

        // A non-empty list means an earlier load already set up the pager, its adapter and the tab
        // strip, so only the pages are swapped.
        if (rootFragments.size() > 0) {
            rootFragments.clear();
            rootFragments.add(detailContentFragment);
            rootFragments.add(commentFragment);
            Objects.requireNonNull(viewpager.getAdapter())
                    .notifyDataSetChanged();
        } else {
            rootFragments.add(detailContentFragment);
            rootFragments.add(commentFragment);
            viewpager.setAdapter(new BasePageAdapter(getChildFragmentManager(), rootFragments, titles));
            // The limit equals the page count (2), so both pages stay created while the other is
            // shown.
            viewpager.setOffscreenPageLimit(rootFragments.size());
            tab.setViewPager(viewpager);
        }

        // Each action button is hidden when its flag in the detail data is 0 and shown for any
        // other value; GONE also removes the space the button takes.
        if (activityDetail.getData().getShowEdit() == 0) {
            tvEdit.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
        }

        if (activityDetail.getData().getShowDelete() == 0) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);

        }

        if (activityDetail.getData().getShowDisable() == 0) {
            tvDisable.setVisibility(View.GONE);
        } else {
            tvDisable.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Opens a centered dialog listing the group-buy members of the cached detail; its only caller
     * is the tvMore_pintuan click registered in showContent after eventDetailBeen is set.
     */
    private void showAllPinTuanUser() {
        final Dialog bottomDialog = new Dialog(Objects.requireNonNull(getActivity()));
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pintuan_list, null);
        bottomDialog.setContentView(contentView);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        Objects.requireNonNull(bottomDialog.getWindow()).getDecorView().setBackgroundColor(Color.parseColor("#00000000"));
        // Width is the value of ScreenUtils.getScreenWidth() divided by 1.3 and truncated, e.g. 1080 gives 830.
        contentView.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(bottomDialog.getWindow()).setGravity(Gravity.CENTER);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        Items listItem = new Items();
        // The member list is copied into a fresh Items each time the dialog opens.
        listItem.addAll(eventDetailBeen.getData().getgBuyList());
        PinTuanUserAdapter pinTuanUserAdapter = new PinTuanUserAdapter(R.layout.item_pintuan_user, listItem);
        pinTuanUserAdapter.joinable = false;  // the join buttons are the user's: this detail doesn't handle 去拼团
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setAdapter(pinTuanUserAdapter);
        pinTuanUserAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {


        });
        // The close icon dismisses the dialog; a new dialog, adapter and divider are built on
        // every open.
        img_close.setOnClickListener(v -> bottomDialog.dismiss());
        bottomDialog.show();

    }

    @Override
    public void setSingleInterestSuccess() {

    }

    @Override
    public void collectSuccess(String content) {
    }

    @Override
    public void cancleCollectSuccess(String content) {
    }

    /**
     * Updates the friend flag of the cached detail to 2 without reloading, so only later reads of
     * eventDetailBeen see the change.
     */
    public void addFriendSuccess(String msg) {
        toast(msg);
        eventDetailBeen.getData().setIsFriend(2);
    }

    @Override
    public void showPinTuanInfo(EventDetailBeen.DataBean.GBuyList gBuyList) {

    }

    @Override
    public void cancleInterestSuccess() {
        ToastUtils.showShort("操作成功");
        // The caller can tell the operation succeeded before the host closes.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    /**
     * Delete and disable first show a confirmation dialog, and the presenter call runs in its
     * callback after the dialog is dismissed, using the argument id. Edit opens
     * CommunityAddGoodsActivity with request code 11.
     */
    @OnClick({R.id.tvDelete, R.id.tvEdit, R.id.tvDisable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示",
                        "确定要删除吗?",
                        "确定", "取消", sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            mPresenter.deleteManagerGoods(id);
                        });
                break;
            case R.id.tvDisable:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示",
                        "确定要禁用吗?",
                        "确定", "取消", sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            mPresenter.disableManagerGoods(id);
                        });
                break;
            case R.id.tvEdit:
                // Before the first successful load there is no detail id to send, so the click is
                // ignored.
                if (eventDetailBeen == null) {
                    return;
                }

                Intent intent = new Intent(mContext, CommunityAddGoodsActivity.class);
                // Integer.parseInt throws NumberFormatException if the detail's id string is not a
                // decimal integer.
                intent.putExtra("id", Integer.parseInt(eventDetailBeen.getData().getId()));
                startActivityForResult(intent, 11);
                break;
            default:
                break;
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by the shared GSYVideoManager once the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onBackPressedSupport() {
        // When GSYVideoManager.backFromWindowFull consumes the back press, returning true skips the default handling.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses together with the fragment.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes together with the fragment.
        GSYVideoManager.onResume();
    }
}
