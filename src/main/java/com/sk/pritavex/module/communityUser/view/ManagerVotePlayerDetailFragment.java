/*
 * Shows one vote player's details and lets the manager allow or refuse that player.
 * initEventAndData reads the id argument and asks the presenter to load the player. The presenter
 * answers through getVotePlayerDetail, which fills the views and keeps the record in mData for the
 * portrait viewer. The allow and refuse clicks send the id to the presenter's vote method with 1
 * or 2, and onResult hides the action bar when the presenter reports type 1.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.model.SignVoteLast;
import com.yanzhenjie.album.Album;

import app.common.cache.ImageLoader;
import app.mvp.VoteDetailView;
import app.community.presenter.VotePresenter;

import java.util.ArrayList;
import java.util.Objects;

public class ManagerVotePlayerDetailFragment extends BaseMvpFragment<VotePresenter> implements VoteDetailView {
    public static ManagerVotePlayerDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        ManagerVotePlayerDetailFragment fragment = new ManagerVotePlayerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInject() {
        // The base injection runs before this fragment's own component injects the presenter.
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_vote_player_detail;
    }

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.txt_userid)
    public TextView txtUserid;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.txt_info)
    public TextView txtInfo;
    @BindView(R.id.img_1)
    public ImageView img1;
    @BindView(R.id.txt_1)
    public TextView txt1;
    @BindView(R.id.img_2)
    public ImageView img2;
    @BindView(R.id.txt_2)
    public TextView txt2;
    @BindView(R.id.img_3)
    public ImageView img3;
    @BindView(R.id.txt_3)
    public TextView txt3;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    public int id;

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("选手详情");
        // A missing argument gives -1, which is sent to the presenter as it is.
        id = getArguments().getInt("id", -1);
        txtMenu.setVisibility(View.GONE);
        mPresenter.loadVotePlayer(id);
    }

    @OnClick({R.id.txt_menu,R.id.txt_allow,R.id.ivImage,R.id.txt_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ivImage:
                // Before the detail arrives there is no portrait URL, so the tap is ignored.
                if (mData == null) {
                    break;
                }
                ArrayList<String> mediaPaths=new ArrayList<>();
                // The gallery opens with only the portrait, and checkable(false) shows it for
                // viewing without selection.
                mediaPaths.add(mData.getPortraitUrl());
                Album.gallery(getActivity())
                        .checkedList(mediaPaths)
                        .checkable(false)
                        .start();
                break;
            case R.id.txt_allow:
                // 1 allows and 2 refuses; the outcome comes back through onResult.
                mPresenter.vote(id,1);
                break;
            case R.id.txt_refuse:
                mPresenter.vote(id,2);
                break;

        }

    }

/**
 * Null until getVotePlayerDetail runs; the portrait click reads it.
 */
public SignVoteLast mData;
        @SuppressLint("SetTextI18n")
        @Override
        public void getVotePlayerDetail (SignVoteLast data){
            mData = data;
            txtUserid.setText(data.getUserNo());
            txtName.setText(data.getRealname());
            ImageLoader.loadRoundedUserAvatar(Objects.requireNonNull(getActivity()), data.getPortraitUrl(), ivImage, 10.0F);
            // A sex value of 1 shows as male, and any other value shows as female.
            tvSex.setText("" + (data.getSex() == 1 ? "男" : "女"));
            // Province, city, county and street are joined with no separator.
            txtAddress.setText(data.getProvince_text() + data.getCity_text() + data.getCounty_text() + data.getAddress());
            txtInfo.setText(data.getIntroduction());
            // Each of the three image slots is filled only when its path is non-empty, and its
            // caption is set only in that case. The path is appended to a fixed host prefix and
            // the image is sized to the screen width.
            if (!TextUtils.isEmpty(data.getImages_1())) {
                ImageLoader.loadSizedImage(getActivity(), "http://img.votes.example/" + data.getImages_1(), img1, ScreenUtils.getScreenWidth());
                txt1.setText(data.getContent_1());
            }
            if (!TextUtils.isEmpty(data.getImages_2())) {
                ImageLoader.loadSizedImage(getActivity(), "http://img.votes.example/" + data.getImages_2(), img2, ScreenUtils.getScreenWidth());
                txt2.setText(data.getContent_2());
            }
            if (!TextUtils.isEmpty(data.getImages_3())) {
                ImageLoader.loadSizedImage(getActivity(), "http://img.votes.example/" + data.getImages_3(), img3, ScreenUtils.getScreenWidth());
                txt3.setText(data.getContent_3());
            }
            // The allow and refuse bar is hidden when pay_status is 0 or status is 1 or 2, and
            // shown otherwise, for example when pay_status is 1 and status is 0.
            if (data.getPay_status() == 0 || data.getStatus() == 1 || data.getStatus() == 2) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
            }
        }



    @Override
    public void onResult(int type) {
        // Only type 1 hides the bar; any other type leaves it as it was.
        if(type==1){
            ll_bottom.setVisibility(View.GONE);
        }
    }
}
