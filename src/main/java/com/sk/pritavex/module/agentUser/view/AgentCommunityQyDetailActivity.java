/*
 * Shows one member's details read-only. initEventAndData reads a CommunityQyListBean.ListBean
 * Parcelable from the intent extra "data", and initData fills the id, nickname, gender text,
 * introduction and rounded avatar. Tapping the avatar opens an Album gallery with that one image
 * and selection off.
 */
package com.sk.pritavex.module.agentUser.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import app.common.cache.ImageLoader;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import com.blankj.utilcode.util.EncodeUtils;

public class AgentCommunityQyDetailActivity extends BaseMvpActivity {

    @BindView(R.id.tv_userid)
    public TextView tvUserid;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.txt_info)
    public TextView txt_info;
    @BindView(R.id.btn_delete)
    public Button btnDelete;

    public static final String KEY_ID = "ID";
    public static final int REQUEST_CODE = 100;

    @Override
    public int getLayout() {
        return R.layout.activity_agent_qy_detail;
    }

    @Override
    public void initEventAndData() {
        setToolBar("圈友详情", true);
        // Precondition: the launching intent carries this Parcelable under "data"; if absent, data
        // is null and initData fails on its first call.
        CommunityQyListBean.ListBean data = getIntent().getParcelableExtra("data");
        initData(data);
    }

    /**
     * Left empty; no presenter is used in this activity's shown methods.
     */
    @Override
    public void initInject() {
    }

    private void initData(CommunityQyListBean.ListBean data) {
        tvUserid.setText(data.getYqnumber());
        tvNickname.setText(data.getNickname());
        tvSex.setText(data.getGender_text());
        // The introduction arrives URL-encoded and is decoded for display, so "Hello%20there"
        // shows as "Hello there".
        txt_info.setText(EncodeUtils.urlDecode(data.getIntroduce()));
        ImageLoader.loadRoundedUserAvatar(mContext, data.getPortraitUrl(), ivImage, 10f);
        ivImage.setOnClickListener(v -> {
            ArrayList<String> photos = new ArrayList<>();
                photos.add(data.getPortraitUrl());
            Album.gallery(this)
                    .checkedList(photos)
                    .checkable(false)
                    .start();
        });
    }
}
