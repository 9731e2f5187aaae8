/*
 * Shows the detail of one second-hand item: its images in a three-column grid, a status badge, a
 * title, the text and the creation time. initEventAndData reads the item id from the intent and
 * sets up the grid, and that setup asks the presenter to load the id. showContent fills the views
 * and the image grid when the data arrives. Tapping an image opens a gallery over all collected
 * image URLs, starting at the tapped one. The status decides which of two action labels is
 * visible.
 */
package com.sk.pritavex.module.agentUser.view;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandDetailBean;
import com.zaaach.citypicker.adapter.decoration.GridItemDecoration;

import app.agent.listener.SecondHandImageAdapter;
import app.manager.presenter.SecondHandDetailPresenter;
import app.mvp.SecondHandDetailView;
import app.widget.AlbumWidgetFactory;
import com.yanzhenjie.album.api.BasicAlbumWrapper;
import com.yanzhenjie.album.api.BasicGalleryWrapper;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;

public class AgentSecondHandDetailActivity extends BaseMvpActivity<SecondHandDetailPresenter> implements SecondHandDetailView {


    /**
     * Intent extra key for the item id; if it is missing, the id falls back to 0.
     */
    public static final String KEY_ID = "id";

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tvState)
    public TextView tvState;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tvCreateTime)
    public TextView tvCreateTime;

    @BindView(R.id.tvDelete)
    public TextView tvDelete;

    @BindView(R.id.tvRefuse)
    public TextView tvRefuse;
    @BindView(R.id.tvAgree)
    public TextView tvAgree;


    public BaseQuickAdapter mAdapter;

    public int id;

    /**
     * Filled by showContent and used as the gallery's source, so it stays empty until data
     * arrives.
     */
    public ArrayList<String> list = new ArrayList<>();

    @Override
    public int getLayout() {

        return R.layout.activity_agent_album_detail;
    }


    @Override
    public void initEventAndData() {
        setToolBar("闲置详情", true);
        id = getIntent().getIntExtra(KEY_ID, 0);
        initRecycleView();
    }


    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);

        // The grid has three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridItemDecoration(4, 10));
        mAdapter = new SecondHandImageAdapter(this, R.layout.item_album_detail_img);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Taps before any image URLs have arrived do nothing.
            if (list != null && list.size() > 0) {
                // open the picture gallery at the tapped position
                BasicGalleryWrapper<GalleryWrapper, String, String, String> builder = Album.gallery(mContext);
                // The builder is set with the whole URL list, then the widget, then the tapped
                // position, and start runs last after all three are set.
                builder.checkedList(list);
                BasicAlbumWrapper widgetStep = (GalleryWrapper) builder;
                widgetStep.widget(AlbumWidgetFactory.createPhotoWidget(mContext));
                BasicGalleryWrapper positionStep = (GalleryWrapper) widgetStep;
                positionStep.currentPosition(position);
                ((GalleryWrapper) positionStep).start();
            }

        });

        // The adapter is attached before the load request, so showContent always has a grid to
        // fill.
        recyclerView.setAdapter(mAdapter);
        mPresenter.loadDetail(id);
    }


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void showContent(ManagerSecondHandDetailBean data) {
        // A null result leaves the screen with its initial views.
        if (data == null) {
            return;
        }


        // Image URLs are copied into list so the gallery can open at the same index the grid
        // shows.
        if (data.getPic() != null && data.getPic().size() > 0) {
            for (String url : data.getPic()) {
                list.add(url);
            }
        }
        tvState.setText(data.getStatus_text());
        // Status 1 gets a green badge and shows only tvRefuse; any other status, for example 0 or
        // -1, gets a red badge and shows only tvAgree.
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


    /**
     * This screen has no delete, pass or forbid action, so its presenter never reports these.
     */
    @Override
    public void deleteSuccess(String message) {

    }

    @Override
    public void passSuccess(String message) {

    }

    @Override
    public void forbiddenSuccess(String message) {

    }

}
