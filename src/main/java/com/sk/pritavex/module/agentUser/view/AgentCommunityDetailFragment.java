/*
 * Shows one community read-only. initEventAndData sets the toolbar, takes the
 * CommunityListBean.ListBean stored under the "data" argument, and initData fills the image and
 * text views from it. Tapping the image opens an Album gallery showing just that image, with
 * selection turned off.
 */
package com.sk.pritavex.module.agentUser.view;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.agentUser.model.CommunityListBean;

import app.common.cache.ImageLoader;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.Objects;

public class AgentCommunityDetailFragment extends BaseMvpFragment {

    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_title_address)
    public TextView txtTitleAddress;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.txt_title_create)
    public TextView txtTitleCreate;
    @BindView(R.id.txt_create)
    public TextView txtCreate;
    @BindView(R.id.txt_title_info)
    public TextView txtTitleInfo;
    @BindView(R.id.txt_info)
    public TextView txtInfo;
    @BindView((R.id.txt_type))
    public TextView txt_type;


    public static AgentCommunityDetailFragment newInstance() {
        return new AgentCommunityDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_community_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("社群详情");
        // Precondition: the arguments hold a Serializable under "data", as
        // AgentCommunityListFragment puts it in the intent and the host activity forwards; without
        // it listBean is null and initData fails on first use.
        CommunityListBean.ListBean listBean = (CommunityListBean.ListBean) getArguments().getSerializable("data");
        initData(listBean);
    }

    @SuppressLint("SetTextI18n")
    private void initData(CommunityListBean.ListBean data) {
        // Loads the community image with corners rounded by 10.
        ImageLoader.loadRoundedContextImage(mContext, data.getCommunityImage(), ivImage, 10f);
        txtName.setText(data.getCommunityName());
        // Region parts and address are joined with no separator; a null region part is left out.
        txtAddress.setText(Objects.toString(data.getProvince_text(), "") + Objects.toString(data.getCity_text(), "")
                + Objects.toString(data.getCounty_text(), "") + data.getAddress());
        txtCreate.setText(data.getCreateTime());
        txtInfo.setText(data.getIntroduce());
        txt_type.setText(data.getType_text());
        // The listener captures data, so the gallery always shows the image of the bean this
        // screen was built from.
        ivImage.setOnClickListener(v -> {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(data.getCommunityImage());
            Album.gallery(getActivity())
                    .checkedList(photos)
                    .checkable(false)
                    .start();
        });
    }

    /**
     * Does nothing beyond the base call; no presenter is used by this fragment's shown methods.
     */
    @Override
    public void initInject() {
        super.initInject();
    }

}
