/*
 * Shows the current user's progress on one taken task. initEventAndData sets up the list adapter
 * and requests the detail by id. getMyMissionDetail then stores the detail and fills the header
 * from it. The status decides the badge color, whether the reward line is shown and whether the
 * share button appears. The purchase rows go into the shared items list, or an empty view is set
 * when nothing has been bought. share reads the stored detail to build the share dialog.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import app.common.cache.ImageLoader;
import com.sk.pritavex.module.communityUser.adapter.MyMissionDetailAdapter;
import app.mvp.MyMissionView;
import com.sk.pritavex.module.communityUser.model.MyMissionDetail;
import app.community.presenter.MyMissionDetailPresenter;
import app.common.util.DialogUtils;

import java.util.Objects;

/**
 * 我的任务详情
 */
public class MyMissionDetailFragment extends BaseMvpFragment<MyMissionDetailPresenter> implements MyMissionView {


    /**
     * The id is stored under the key "id", which initEventAndData reads back.
     */
    public static MyMissionDetailFragment newInstance(int id) {

        Bundle args = new Bundle();

        args.putInt("id", id);

        MyMissionDetailFragment fragment = new MyMissionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.txt_title_type)
    public TextView txtTitleType;
    @BindView(R.id.img_pic)
    public ImageView imgPic;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_comp)
    public TextView txtComp;
    @BindView(R.id.txt_mission_under)
    public TextView txtMissionUnder;
    @BindView(R.id.txt_status)
    public TextView txtStatus;
    @BindView(R.id.txt_yongji)
    public TextView txtYongji;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    /**
     * myMissionDetail stays null until getMyMissionDetail runs, and share reads it; items is the
     * list handed to the adapter, so changes to it appear after the adapter is notified.
     */
    public MyMissionDetailAdapter adapter;
    public MyMissionDetail myMissionDetail;
    public Items items = new Items();

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_my_mission_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        int id = getArguments().getInt("id");

        initToolBar("我的任务详情");

        adapter = new MyMissionDetailAdapter(R.layout.item_my_mission_detail, items);

        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);

        //分割线
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(mDividerItemDecoration);


        recyclerView.setAdapter(adapter);

        // The request is sent only after the adapter is attached, so getMyMissionDetail always has
        // an adapter to fill.
        mPresenter.loadMyMissionDetail(id);
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void getMyMissionDetail(MyMissionDetail detail) {
        this.myMissionDetail = detail;
        txtTitleType.setText(detail.getActivityType_text());
        ImageLoader.loadRoundedBitmap(Objects.requireNonNull(getActivity()), detail.getPic(), imgPic, 10.0F);
        txtName.setText(detail.getTaskTitle());
        txtPrice.setText("￥" + detail.getPrice());

        SpannableStringBuilder spannableStringBuilder =
                new SpanUtils()
                        .append("已完成")
                        .append(detail.getBuyNum() + "").setForegroundColor(getResources().getColor(R.color.colorGreen))
                        .append("单")
                        .create();
        txtComp.setText(spannableStringBuilder);
        txtMissionUnder.setText("(至少需要完成" + detail.getMinSendNum() + "单)");
        txtStatus.setText(detail.getCompleteStatus_text());
        // Status 3 shows the reward line on a green badge, 2 reveals the share button on an orange
        // badge, and 4 uses a gray badge; any other status hides the reward line and keeps the
        // badge background from the layout.
        if (detail.getCompleteStatus() == 3) {
            txtYongji.setVisibility(View.VISIBLE);
            SpannableStringBuilder bonus =
                    new SpanUtils()
                            .append("佣金 ").
                            append("￥" + detail.getRewardMoney()).setForegroundColor(getResources().getColor(R.color.colorGreen))
                            .create();
            txtYongji.setText(bonus);
            txtStatus.setBackgroundResource(R.drawable.bg_color_green_corners_5);

        } else {
            txtYongji.setVisibility(View.GONE);
            if (detail.getCompleteStatus() == 2) {
                txtShare.setVisibility(View.VISIBLE);
                txtStatus.setBackgroundResource(R.drawable.bg_color_orange_corners_5);
             } else if (detail.getCompleteStatus() == 4) {
                txtStatus.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
            }
        }

        // items is emptied before it is refilled, so a repeated callback does not stack duplicate
        // rows.
        items.clear();

        // buyNum decides between rows and the empty view; with buyNum 0, include_no_data is
        // inflated using mView only for layout params, not attached, and set as the adapter's
        // empty view.
        if (detail.getBuyNum() > 0) {

            items.addAll(detail.getBuyList());

            // The send type is set before the notify call, so the rows bind with it.
            adapter.setSendType(detail.getSendType());
            adapter.notifyDataSetChanged();
        } else {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_no_data, (ViewGroup) mView, false);
            adapter.setEmptyView(emptyView);
        }


    }

    /**
     * The result callback does nothing here.
     */
    public void onResult(int type) {

    }

    @OnClick(R.id.txt_share)
    public void onViewClicked() {
        share();
    }

    /**
     * myMissionDetail must already be set and its taskType must be non-null. A taskType of "7"
     * passes type 11, "3" passes 1 and anything else passes 2; every case appends shareStr to the
     * same URL prefix.
     */
    private void share() {
        String url = "https://app.example/h5/share/activity?shareStr=";
        if (myMissionDetail.getTaskType().equals("7")) {
            DialogUtils.showShareDialogWithCommunity(getActivity(), myMissionDetail.getTaskTitle(), myMissionDetail.getDescribe(), url + myMissionDetail.getShareStr(), myMissionDetail.getPic(), null, myMissionDetail.getId(), 11, "");
        } else {
            int type;
            if (myMissionDetail.getTaskType().equals("3")) {
                type = 1;
            } else {
                type = 2;
            }
            DialogUtils.showShareDialogWithCommunity(getActivity(), myMissionDetail.getTaskTitle(), myMissionDetail.getDescribe(), url + myMissionDetail.getShareStr(), myMissionDetail.getPic(), null, myMissionDetail.getId(), type, "");
        }
    }
}
