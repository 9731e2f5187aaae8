/*
 * Shows one album's detail and lets the user act on it. It reads an int id from the launching
 * intent and asks the presenter for the album with it. When showContent runs, it fills a 3-column
 * grid and the status, nickname, content and time views. Tapping a grid item opens a photo gallery
 * over the collected picture URLs, or plays the video when the album has a video URL. The footer
 * buttons call presenter methods with the same id, and each success callback sets RESULT_OK and
 * finishes so the calling screen can reload.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.communityUser.model.ManagerAlbumDetailBean;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.BasicGalleryWrapper;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.zaaach.citypicker.adapter.decoration.GridItemDecoration;

import app.mvp.AlbumDetailView;
import app.community.listener.AlbumDetailAdapter;
import app.community.presenter.CommunityUserPresenter;
import app.common.util.DialogUtils;
import app.widget.AlbumWidgetFactory;

import java.util.ArrayList;

public class AlbumDetailActivity extends BaseMvpActivity<CommunityUserPresenter> implements AlbumDetailView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tvState)
    public TextView tvState;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tvCreateTime)
    public TextView tvCreateTime;
    @BindView(R.id.tvRefuse)
    public TextView tvRefuse;
    @BindView(R.id.tvAgree)
    public TextView tvAgree;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;

    public BaseQuickAdapter mAdapter;

    /**
     * Intent extra key for the album id; when the extra is absent, id becomes 0 and that 0 is
     * still sent to the presenter.
     */
    public static final String KEY_ID = "id";
    public int id;
    /**
     * Picture URLs gathered in showContent, in the same order as the adapter's image beans, so a
     * tapped grid position also indexes this list; entries are appended and never cleared here.
     */
    public ArrayList<String> list = new ArrayList<>();
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * When non-empty, a tap on any grid item plays this video instead of opening the gallery.
     */
    public String videoUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album_detail;
    }

    @Override
    public void initEventAndData() {
        setToolBar("相册详情", true);
        // Must be set before initRecycleView, because the first load is issued from there with
        // this id.
        id = getIntent().getIntExtra(KEY_ID, 0);
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridItemDecoration(4, 10));
        mAdapter = new AlbumDetailAdapter(this, R.layout.item_album_detail_img_video);
        // The check on list keeps taps from doing anything before showContent has supplied
        // pictures.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (list != null && list.size() > 0) {
                if (TextUtils.isEmpty(videoUrl)) {
                    BasicGalleryWrapper<GalleryWrapper, String, String, String> select = Album.gallery(mContext);
                    select.checkedList(list);
                    // currentPosition makes the gallery open on the tapped picture, for example
                    // position 2 shows the third URL of list.
                    select.widget(AlbumWidgetFactory.createPhotoWidget(mContext)).currentPosition(position).start();
                } else {
                    Intent intent = new Intent(this, VideoActivity.class);
                    intent.putExtra("url", videoUrl);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        mPresenter.loadCommunityUsers(id);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showContent(ManagerAlbumDetailBean info){
        // A null result is ignored, so the screen keeps its empty views and no button visibility
        // changes.
        if (info == null){
            return;
        }
        videoUrl = info.getVideo();
        if (info.getImages() != null && info.getImages().size() > 0){
            for (ManagerAlbumDetailBean.ImagesBean imagesBean : info.getImages()){
                list.add(imagesBean.getPic());
            }
        }
        tvState.setText(info.getStatus_text());
        tvTitle.setText(info.getNickname());
        // Status 1 gets green styling with refuse shown and agree hidden; every other status
        // value, not only one, gets red styling with agree shown and refuse hidden.
        if(info.getStatus() == 1){
            tvState.setTextColor(getResources().getColor(R.color.colorGreen));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_community));
            tvRefuse.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.GONE);
        }else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_red_default));
            tvRefuse.setVisibility(View.GONE);
            tvAgree.setVisibility(View.VISIBLE);
        }
        tvContent.setText(info.getContent());
        tvCreateTime.setText(info.getCreateTime());
        // The adapter receives the image beans themselves, while list holds only their pic strings
        // for the gallery.
        mAdapter.setNewData(info.getImages());
    }

    /**
     * All three success callbacks behave the same: msg is ignored, an empty result intent is
     * returned with RESULT_OK, and the screen closes.
     */
    @Override
    public void deleteSuccess(String msg) {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void passSuccess(String msg) {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void forbiddenSuccess(String msg) {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Agree and refuse call the presenter at once; delete, whose button is never hidden here,
     * first asks for confirmation.
     */
    @OnClick({R.id.tvAgree, R.id.tvDelete, R.id.tvRefuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAgree:
                mPresenter.loadCommunityMembers(id);
                break;
            case R.id.tvDelete:
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                    // The dialog is dismissed before the call, so it is gone before any callback
                    // finishes the activity.
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.loadCommunityDetail(id);
                });
                break;
            case R.id.tvRefuse:
                mPresenter.loadCommunityInfo(id);
                break;
        }
    }
}
