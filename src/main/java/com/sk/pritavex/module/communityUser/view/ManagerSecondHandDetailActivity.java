/*
 * Shows one idle item from circle management and lets a manager delete it, put it online or take
 * it offline. The item id comes from the launching intent. initRecycleView prepares a three-column
 * image grid and then asks the presenter for the detail, and showContent displays it. The picture
 * paths go both to the adapter and to list, which feeds the full-screen gallery. Each of the three
 * success callbacks ends the activity with RESULT_OK.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandDetailBean;
import com.zaaach.citypicker.adapter.decoration.GridItemDecoration;

import app.common.util.DialogUtils;
import app.mvp.SecondHandDetailView;
import app.community.listener.ManagerSecondHandImageAdapter;
import app.community.presenter.SecondHandPresenter;
import app.widget.AlbumWidgetFactory;

import com.yanzhenjie.album.Album;

import java.util.ArrayList;

/**
 * 圈子管理--闲置物品-商品详情
 */

public class ManagerSecondHandDetailActivity extends BaseMvpActivity<SecondHandPresenter>
        implements SecondHandDetailView {

    public static final String KEY_ID = "id";

    @BindView(R.id.tvState)
    public TextView tvState;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.tvCreateTime)
    public TextView tvCreateTime;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.tvDelete)
    public TextView tvDelete;

    @BindView(R.id.tvAgree)
    public TextView tvAgree;

    @BindView(R.id.tvRefuse)
    public TextView tvRefuse;

    public BaseQuickAdapter mAdapter;

    public int id;

    /**
     * Picture paths handed to the gallery. showContent fills it from the same pic list the adapter
     * gets, so a tapped grid position opens the matching picture.
     */
    public ArrayList<String> list = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album_detail;
    }

    @Override
    public void initEventAndData() {
        setToolBar("闲置详情", true);
        // 0 when the caller passed no id.
        id = getIntent().getIntExtra(KEY_ID, 0);
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridItemDecoration(4, 10));
        mAdapter = new ManagerSecondHandImageAdapter(this, R.layout.item_album_detail_img);
        // Taps before any pictures arrive do nothing. Otherwise the gallery opens on the tapped
        // position; for example, the third cell of the first row is position 2.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (list != null && list.size() > 0) {
                Album.gallery(mContext)
                        .checkedList(list)
                        .widget(AlbumWidgetFactory.createPhotoWidget(mContext))
                        .currentPosition(position)
                        .start();
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Requested only after the adapter is attached, so mAdapter is already set when
        // showContent fills it.
        mPresenter.loadSecondHandDetail(id);
    }


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void showContent(ManagerSecondHandDetailBean data) {
        // A null detail leaves the screen as it is.
        if (data == null) return;

        if (data.getPic() != null && data.getPic().size() > 0) {
            for (String pic : data.getPic()) {
                list.add(pic);
            }
        }

        tvState.setText(data.getStatus_text());
        // Status 1 is shown in green with only the take-offline button. Any other status is shown
        // in red with only the put-online button, so exactly one of tvAgree and tvRefuse is
        // visible. The delete button is not changed here.
        if (data.getStatus() == 1) {
            tvState.setTextColor(getResources().getColor(R.color.colorGreen));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_community));
            tvRefuse.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.GONE);
            tvRefuse.setText("下线");
        } else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(getResources().getDrawable(R.drawable.bg_red_default));
            tvRefuse.setVisibility(View.GONE);
            tvAgree.setVisibility(View.VISIBLE);
            tvAgree.setText("上线");
        }

        tvTitle.setText(data.getTitle());
        tvContent.setText(data.getContent());
        tvCreateTime.setText(data.getCreateTime());
        mAdapter.setNewData(data.getPic());
    }

    @Override
    public void deleteSuccess(String msg) {
        // All three success callbacks end the same way: RESULT_OK with an empty intent, then
        // finish.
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

    @OnClick({R.id.tvDelete, R.id.tvAgree, R.id.tvRefuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete: //删除
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示",
                        "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            mPresenter.deleteSecondHand(id);
                        });
                break;
            // Unlike delete, putting the item online or offline is sent at once, without a
            // confirmation dialog.
            case R.id.tvAgree: //通过
                mPresenter.passSecondHand(id);
                break;
            case R.id.tvRefuse: //拒绝 下线
                mPresenter.forbidSecondHand(id);
                break;
            default:
                break;
        }
    }
}
