/*
 * Shows one applicant's details and lets the user agree or refuse. It is opened by one of two
 * start methods, each putting a different Parcelable bean into the Intent; initEventAndData checks
 * for KEY_ID first, so a CommunityQyListBean wins if both extras are present. The bean that was
 * read decides which presenter call the buttons make: searchSecondHand for the list bean,
 * loadCircleSecondHand for the member bean, with 1 for agree and -1 for refuse. Either success
 * callback posts "refresh" on RxBus and closes the screen.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;
import com.sk.pritavex.module.communityUser.model.QZMemberBean;

import app.common.cache.ImageLoader;
import app.common.cache.RxBus;
import app.mvp.AgreeView;
import app.community.presenter.ManagerSecondHandPresenter;
import com.blankj.utilcode.util.EncodeUtils;


public class AgreeActivity extends BaseMvpActivity<ManagerSecondHandPresenter> implements AgreeView {


    @BindView(R.id.ivHead)
    public ImageView ivHead;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.tvIntroduce)
    public TextView tvIntroduce;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.txt_tip)
    public TextView txt_tip;
    @BindView(R.id.btnAgree)
    public Button btnAgree;
    @BindView(R.id.btnRefuse)
    public Button btnRefuse;

    /**
     * Despite its name, this key carries a whole CommunityQyListBean, not an id.
     */
    public static final String KEY_ID = "ID";
    public static final String KEY_DATA = "KEY_DATA";
    /**
     * At most one of listBean and qzMemberBean is set, depending on which extra was found; if
     * neither extra is present both stay null and the buttons do nothing.
     */
    public CommunityQyListBean.ListBean listBean;
    public QZMemberBean qzMemberBean;

    public static void start(Context context, CommunityQyListBean.ListBean listBean) {
        Intent starter = new Intent(context, AgreeActivity.class);
        starter.putExtra(KEY_ID, listBean);
        context.startActivity(starter);
    }

    public static void start(Context context, QZMemberBean qzMemberBean) {
        Intent starter = new Intent(context, AgreeActivity.class);
        starter.putExtra(KEY_DATA, qzMemberBean);
        context.startActivity(starter);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        setToolBar("申请者详情", true);

        if (getIntent().hasExtra(KEY_ID)) {
            listBean = getIntent().getParcelableExtra(KEY_ID);
            tvNickname.setText(listBean.getNickname());
            // Introduce and address are URL-decoded before display; the memo below is shown as
            // stored.
            tvIntroduce.setText("用户简介：" + EncodeUtils.urlDecode(listBean.getIntroduce()));
            tvLocation.setText("所在地：" + EncodeUtils.urlDecode(listBean.getAddress()));
            txt_tip.setText("备注: " + listBean.getMemo());
            txt_tip.setVisibility(View.VISIBLE);
            tvIntroduce.setVisibility(View.VISIBLE);
            tvLocation.setVisibility(View.VISIBLE);

            ImageLoader.loadRoundedUserAvatar(mContext, listBean.getPortraitUrl(), ivHead, 10.0F);

        } else if (getIntent().hasExtra(KEY_DATA)) {
            qzMemberBean = getIntent().getParcelableExtra(KEY_DATA);
            // For a circle member only the nickname and avatar are shown; the other three text
            // rows are hidden.
            tvIntroduce.setVisibility(View.GONE);
            tvLocation.setVisibility(View.GONE);
            txt_tip.setVisibility(View.GONE);
            tvNickname.setText(qzMemberBean.getNickname());
            ImageLoader.loadRoundedUserAvatar(mContext, qzMemberBean.getPortraitUrl(), ivHead, 10.0F);
        }
    }

    /**
     * post 刷新事件
     */
    private void postRefreshEvent() {
        // Posts the plain String "refresh" on the shared RxBus so subscribers elsewhere can
        // reload.
        RxBus.getInstance().post("refresh");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_manage_new_qy_info;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void agreeSusscess(String mgs) {
        postRefreshEvent();
        // Closes immediately after posting, so no result message is shown on this screen.
        finish();
    }

    @Override
    public void refuseSuccess(String msg) {
        postRefreshEvent();
        finish();
    }


    @OnClick({R.id.btnAgree, R.id.btnRefuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAgree:

                if (listBean != null) {
                    // Status 1 means agree in both calls and -1 means refuse; the list-bean path
                    // also passes an empty String as its third argument.
                    mPresenter.searchSecondHand(listBean.getId(), 1, "");
                } else if (qzMemberBean != null) {
                    // The member path needs both the member id and its circle id.
                    mPresenter.loadCircleSecondHand(qzMemberBean.getId(), qzMemberBean.getCircleId(), 1);
                }


                break;
            case R.id.btnRefuse:

                if (listBean != null) {
                    mPresenter.searchSecondHand(listBean.getId(), -1, "");
                } else if (qzMemberBean != null) {
                    mPresenter.loadCircleSecondHand(qzMemberBean.getId(), qzMemberBean.getCircleId(), -1);
                }

                break;
        }
    }
}
