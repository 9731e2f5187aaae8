/*
 * Shows one goods item for an agent, loaded by id, with a header list, a two-tab pager for the
 * description and comments, and delete, edit and disable actions. The id comes from the arguments
 * built by newInstance, and initEventAndData asks the presenter to load it. showContent fills the
 * header, rebuilds the tabs, and shows each action only when its flag in the data is non-zero.
 * Delete and disable ask for confirmation before calling the presenter, and edit opens the goods
 * editor. Video playback through GSYVideoManager follows the fragment's pause, resume, destroy and
 * back events.
 */
package com.sk.pritavex.module.agentUser.view;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.base.fragment.BasePageAdapter;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.communityUser.view.CommunityAddGoodsActivity;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AgentGoodsDetailFragment extends BaseMvpFragment<ActivityPresenter> implements EventDetailView{


    /**
     * Argument key written by newInstance and read back in initEventAndData.
     */
    public static final String BUNDLE_ID = "BUNDLE_ID";

    /**
     * Goods id taken from the arguments. Delete and disable send this value, while edit uses the
     * id inside the loaded data.
     */
    public int id;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    public GoodsDetailAdapter adapter;

    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public int currentSelectPosition = 0;
    public EventDetailBeen.EnrolmentBean currentCheck = null;

    /**
     * Tab titles in page order; they must match the order in which showContent adds the detail
     * fragment and then the comment fragment.
     */
    public final String[] titles = {"详情介绍", "圈友评价"};
    public List<Fragment> rootFragments = new ArrayList<>();

    //数据
    public Items oldItem = new Items();
    /**
     * Latest data passed to showContent, or null until the first load. Edit and the group-buy
     * dialog both read it.
     */
    public EventDetailBeen eventDetailBeen;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_mission_info)
    public TextView txtMissionInfo;
    @BindView(R.id.ll_mission_info)
    public LinearLayout llMissionInfo;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.tvDisable)
    public TextView tvDisable;

    /**
     * The id travels in the arguments Bundle, so it is still available when the system recreates
     * the fragment.
     */
    public static AgentGoodsDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_ID, id);
        AgentGoodsDetailFragment fragment = new AgentGoodsDetailFragment();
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
        // Must be read before loadGoodsDetail, which takes it.
        id = getArguments().getInt(BUNDLE_ID);
        initToolBar("商品详情");
        mPresenter.loadGoodsDetail(id);
        //recycler
        adapter = new GoodsDetailAdapter(R.layout.item_goodsdetail, oldItem, 3);
        // The adapter is built over oldItem, so showContent refills that same list in place and
        // only notifies.
        recycler.setAdapter(adapter);
    }

    @Override
    public void setSingleInterestSuccess() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(EventDetailBeen eventDetailBeen) {
        // Null data or a null payload leaves the screen as it was, including any earlier content.
        if (eventDetailBeen==null||eventDetailBeen.getData()==null) return ;
        this.eventDetailBeen=eventDetailBeen;
        // The header always holds exactly one entry, the latest bean.
        oldItem.clear();
        oldItem.add(eventDetailBeen);
        adapter.notifyDataSetChanged();
        // Set again on every load, replacing the earlier listener so that taps read the newest
        // bean.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.tvAddress:
                    // Invalid coordinates make the tap do nothing. The check takes longitude
                    // first, while MapActivity.start takes latitude first.
                    if (!AppUtils.areValidCoordinates(eventDetailBeen.getData().getLng(),eventDetailBeen.getData().getLat())){
                        return;
                    }
                    MapActivity.start(mContext,eventDetailBeen.getData().getLat(), eventDetailBeen.getData().getLng(),eventDetailBeen.getData().getAddress()
                    );
                    break;
                case R.id.tvMore_pintuan:
                    showAllPinTuanUser();
                    break;
            }
        });

        //tab
        DetailContentFragment detailContentFragment1 = DetailContentFragment.newInstance(eventDetailBeen.getData().getContent());
        //commentlist
        CommentFragment commentFragment = CommentFragment.newInstance(eventDetailBeen.getData().getCommentsBean().getCommentsListBeans(), 3);
        // Later loads reuse the pager: the list is refilled with fresh fragments and the existing
        // adapter is notified. The first load instead creates the adapter and links the tab strip
        // to the pager.
        if (rootFragments.size() > 0) {
            rootFragments.clear();
            rootFragments.add(detailContentFragment1);
            rootFragments.add(commentFragment);
            Objects.requireNonNull(viewpager.getAdapter()).notifyDataSetChanged();
        } else {
            rootFragments.add(detailContentFragment1);
            rootFragments.add(commentFragment);
            viewpager.setAdapter(new BasePageAdapter(getChildFragmentManager(), rootFragments, titles));
            // With only two pages, a limit of 2 keeps both alive when switching tabs.
            viewpager.setOffscreenPageLimit(2);
            tab.setViewPager(viewpager);
        }

        // Each flag hides its action at 0 and shows it for any other value, so the server decides
        // which actions appear.
        if (eventDetailBeen.getData().getShowEdit()==0){
            tvEdit.setVisibility(View.GONE);
        }else {
            tvEdit.setVisibility(View.VISIBLE);
        }

        if (eventDetailBeen.getData().getShowDelete()==0){
            tvDelete.setVisibility(View.GONE);
        }else {
            tvDelete.setVisibility(View.VISIBLE);
        }

        if (eventDetailBeen.getData().getShowDisable()==0){
            tvDisable.setVisibility(View.GONE);
        }else {
            tvDisable.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Lists the group-buy entries in a centred dialog. It is reached only from the header's more
     * link, after showContent has set eventDetailBeen.
     */
    private void showAllPinTuanUser() {
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pintuan_list, null);
        dialog.setContentView(view);
        // A fully transparent window background, so only the inflated layout's own drawing shows.
        Objects.requireNonNull(dialog.getWindow()).getDecorView().setBackgroundColor(Color.parseColor("#00000000"));
        // Width is ScreenUtils.getScreenWidth() divided by 1.3, truncated by the cast: 1080 gives 830.
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);


        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView img_close = view.findViewById(R.id.img_close);

        Items items = new Items();
        // Entries are copied into a fresh list that belongs to this dialog's adapter alone.
        items.addAll(eventDetailBeen.getData().getgBuyList());

        PinTuanUserAdapter adapter = new PinTuanUserAdapter(R.layout.item_pintuan_user, items);
        adapter.joinable = false;  // the join buttons are the user's: this detail doesn't handle 去拼团
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter1, View view1, int position) -> {

        });

        img_close.setOnClickListener((v) -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void collectSuccess(String msg) {

    }

    @Override
    public void cancleCollectSuccess(String msg) {

    }


    public void addFriendSuccess(String msg) {
        toast(msg);
        // Updates only the cached bean; nothing is reloaded or redrawn, and it needs
        // eventDetailBeen to be loaded already.
        eventDetailBeen.getData().setIsFriend(2);
    }

    @Override
    public void showPinTuanInfo(EventDetailBeen.DataBean.GBuyList data) {

    }

    @Override
    public void cancleInterestSuccess() {
        ToastUtils.showShort("操作成功");
        // Passes RESULT_OK back to whatever started the host activity, then closes it.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @OnClick({R.id.tvDelete,  R.id.tvEdit, R.id.tvDisable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // Nothing is sent until the user confirms; the dialog is dismissed before the
                // request goes out.
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.deleteManagerGoods(id);
                });
                break;
            case R.id.tvDisable:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要禁用吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.disableManagerGoods(id);
                });
                break;
            case R.id.tvEdit:
                // Edit is ignored until data has loaded.
                if (eventDetailBeen==null) return;
                Intent intent=new Intent(mContext,CommunityAddGoodsActivity.class);
                // The data id is a string; a non-numeric value throws NumberFormatException here.
                intent.putExtra("id",Integer.parseInt(eventDetailBeen.getData().getId()));
                startActivityForResult(intent,11);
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
        // Releases video playback through GSYVideoManager when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onBackPressedSupport() {
        // When GSYVideoManager.backFromWindowFull returns true, the back press is consumed here and never reaches the base
        // class.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes together with the fragment.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

}
