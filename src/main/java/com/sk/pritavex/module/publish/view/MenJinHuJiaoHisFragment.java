/*
 * Shows a refreshable, load-more list of MenJinHisBean.DataBean rows for one cell and can switch
 * between a normal mode and a delete mode. initEventAndData reads a MenJinListBean from the "data"
 * argument and copies its community, build and cell ids into the base class's map. It then starts
 * an auto-refresh, and AccessHistoryPresenter answers through setList, which replaces the shared
 * oldItems list that the adapter renders. Tapping a row that has an image opens a one-image
 * gallery. The mode switches rely on the host being MenjinHuJiaoHisActivity.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.publish.adapter.MenjinHisAdapter;
import com.sk.pritavex.module.publish.model.MenJinHisBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.publish.contract.MenJinHisView;
import app.publish.presenter.AccessHistoryPresenter;
import com.yanzhenjie.album.api.BasicGalleryWrapper;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenJinHuJiaoHisFragment extends BaseMvpListFragment<AccessHistoryPresenter> implements MenJinHisView {
    /**
     * 1 means normal mode and 2 means delete mode, as set by setNormalMode and setDeleteMode. The
     * value is passed on to the adapter.
     */
    public int mode = 1;

    public static MenJinHuJiaoHisFragment getInstance() {
        return new MenJinHuJiaoHisFragment();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kangke;
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        // requireNonNull throws if the fragment is not attached to a context when initView runs.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // The adapter is built on oldItems itself, so setList only needs to change that list and
        // call notifyDataSetChanged.
        adapter = new MenjinHisAdapter(oldItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MenJinHisBean.DataBean item = (MenJinHisBean.DataBean) adapter.getItem(position);
            // Rows with a null or empty image path are ignored on tap. Otherwise the path is
            // turned into a full address by adding a fixed prefix.
            if (!TextUtils.isEmpty(item.getImg())) {
                ArrayList<String> arr = new ArrayList<>();
                arr.add("http://fastdfs.garleno.com/" + item.getImg());
                BasicGalleryWrapper builder = Album.gallery(mContext);
                builder.checkedList(arr);
                // The gallery is set to show the single built entry, starting at index 0.
                BasicGalleryWrapper galleryBuilder = (GalleryWrapper) builder;
                galleryBuilder.currentPosition(0);
                ((GalleryWrapper) galleryBuilder).start();
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        // The "data" argument must be present, or the getCommunityId call below throws. The three
        // ids go into map before autoRefresh, so they are in place when the first refresh fires.
        MenJinListBean data = (MenJinListBean) getArguments().getSerializable("data");

        map.put("communityId", data.getCommunityId());
        map.put("buildId", data.getBuildId());
        map.put("cellId", data.getCellId());
        refreshLayout.autoRefresh();
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * 切换为编辑模式
     */
    public void setDeleteMode() {
        // With no rows, nothing changes: the host's right-hand text, the mode and the adapter all
        // stay as they were. setNormalMode has the same guard.
        if (oldItems.size() == 0) {
            return;
        }
        ((MenjinHuJiaoHisActivity) Objects.requireNonNull(getActivity())).setRightText("取消");
        mode = 2;
        ((MenjinHisAdapter) adapter).setMode(mode);
        adapter.notifyDataSetChanged();
        for (Object o : oldItems) {

        }
    }

    /**
     * 切换为普通模式
     */
    public void setNormalMode() {
        if (oldItems.size() == 0) {
            return;
        }
        ((MenjinHuJiaoHisActivity) Objects.requireNonNull(getActivity())).setRightText("删除");
        mode = 1;
        ((MenjinHisAdapter) adapter).setMode(mode);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setList(List<MenJinHisBean.DataBean> data) {
        // Each call replaces the whole list instead of appending, so the presenter must pass every
        // row it wants shown.
        oldItems.clear();
        oldItems.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
