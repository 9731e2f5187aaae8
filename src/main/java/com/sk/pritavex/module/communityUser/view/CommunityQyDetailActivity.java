/*
 * Shows one member's details for the "ID" extra, lets the user rename that member through
 * CommunityQyUpdateActivity, and lets the user delete the member after a confirmation dialog. The
 * presenter fetches the data and calls back into showContent to fill the views, or into
 * deleteSuccess once the member is removed. A successful rename or delete posts "refresh" on RxBus
 * so that other screens can reload.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.CommunityQyDetailBean;

import app.common.cache.ImageLoader;
import app.common.cache.RxBus;
import app.common.util.DialogUtils;
import app.community.presenter.CommunityQyDetailPresenter;
import app.mvp.QyDetailView;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;

public class CommunityQyDetailActivity extends BaseMvpActivity<CommunityQyDetailPresenter> implements QyDetailView {

    @BindView(R.id.tv_userid)
    public TextView tvUserid;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.tvUpdate)
    public TextView tvUpdate;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.tvCreateTime)
    public TextView tvCreateTime;
    @BindView(R.id.btn_delete)
    public Button btnDelete;

    /**
     * Same string as CommunityQyUpdateActivity.KEY_ID but not CommunityQyActivity.KEY_ID, so
     * callers must use this constant.
     */
    public static final String KEY_ID = "ID";

    /**
     * Stays 0 when the extra is missing, and loadDetail is still called with 0.
     */
    public int id;

    @Override
    public int getLayout() {
        return R.layout.activity_manage_qy_detail;
    }

    @Override
    public void initEventAndData() {
        setToolBar("圈友详情", true);
        id = getIntent().getIntExtra(KEY_ID, 0);
        mPresenter.loadDetail(id);

    }

    @OnClick({R.id.tvUpdate, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvUpdate:
                Intent intent = new Intent(this, CommunityQyUpdateActivity.class);
                intent.putExtra(CommunityQyUpdateActivity.KEY_ID, id);
                // The nickname shown on screen pre-fills the editor. Because no TYPE extra is
                // sent, the editor runs as type 0 and saves through updateUser.
                intent.putExtra(CommunityQyUpdateActivity.KEY_NAME, tvNickname.getText().toString());
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.btn_delete:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示",
                        "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            // The delete request is sent only from the confirm button; its result
                            // comes back through deleteSuccess.
                            mPresenter.deleteCommunityQy(id);
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void showContent(CommunityQyDetailBean data) {
        tvUserid.setText(data.getYqnumber());
        tvNickname.setText(data.getNickname());
        tvSex.setText(data.getGender_text());
        tvCreateTime.setText(data.getCreateTime());
        ImageLoader.loadRoundedUserAvatar(mContext, data.getPortraitUrl(), ivImage, 10.0F);
        // The listener captures this call's data, so the gallery opens on the latest avatar URL,
        // as a one-item, non-selectable list.
        ivImage.setOnClickListener((v) -> {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(data.getPortraitUrl());
            Album.gallery(this).checkedList(photos)
                    .checkable(false).start();
        });
    }

    /**
     * Shared by startActivityForResult and the check in onActivityResult.
     */
    public static final int REQUEST_CODE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // "nickname" is the key CommunityQyUpdateActivity.updateSuccess writes. An empty
                // value changes nothing and posts no refresh.
                String nickname = data.getStringExtra("nickname");
                if (TextUtils.isEmpty(nickname)) {
                    return;
                }
                tvNickname.setText(nickname);
                postRefreshEvent();
            }
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void deleteSuccess(String msg) {
        // The refresh is posted before finish so that subscribers reload the list the user returns
        // to.
        postRefreshEvent();
        finish();
    }

    private void postRefreshEvent() {
        // Subscribers react to this exact string payload.
        RxBus.getInstance().post("refresh");
    }
}
