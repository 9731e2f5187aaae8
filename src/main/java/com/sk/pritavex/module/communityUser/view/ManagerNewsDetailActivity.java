/*
 * Shows one news item for management. It reads the id from the launching Intent, builds a
 * two-section list through the presenter (content, then recommendations), and asks the presenter
 * to load the detail. Results come back through showContent and deleteSuccess. Delete asks for
 * confirmation first. Edit opens CommunityAddZiXunActivity with request code 11 and reloads the
 * detail when that screen returns RESULT_OK. Video playback through GSYVideoManager is paused,
 * resumed and released in step with the activity lifecycle, and back first leaves full-screen
 * video.
 */
package com.sk.pritavex.module.communityUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.home.adapter.news.NewsContentAdapter;
import com.sk.pritavex.module.home.adapter.news.NewsRecommendAdapter;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;

import app.mvp.NewsDetailView;
import app.community.presenter.NewsPresenter;
import app.common.util.DialogUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class ManagerNewsDetailActivity extends BaseMvpActivity<NewsPresenter> implements NewsDetailView {

    public static final String KEY_ID = "id";

    /**
     * Stays 0 when the Intent has no KEY_ID extra. It is still passed to loadNewsDetail,
     * deleteNews and the edit screen.
     */
    public int id = 0;

    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;

    /**
     * Shows the added adapters in the order they were added, so the content appears above the
     * recommendations.
     */
    public DelegateAdapter delegateAdapter;
    public NewsContentAdapter newsContentAdapter;
    public NewsRecommendAdapter newsRecommendAdapter;
    public NewsDetailsBeen newsDetailsBeen;

    @Override
    public int getLayout() {
        return R.layout.fragment_manager_news_details;
    }

    @Override
    public void initEventAndData() {
        setToolBar("资讯详情", true);
        id = getIntent().getIntExtra(KEY_ID, 0);
        // Both adapters start with null data and are filled in showContent. The load is requested
        // only after the RecyclerView has its adapter.
        delegateAdapter = mPresenter.createDelegateAdapter(recycleview);
        newsContentAdapter = mPresenter.createContentAdapter(null);
        newsContentAdapter.setClickEnabled(false);
        delegateAdapter.addAdapter(newsContentAdapter);
        newsRecommendAdapter = mPresenter.createRecommendAdapter(null);
        delegateAdapter.addAdapter(newsRecommendAdapter);
        recycleview.setAdapter(delegateAdapter);
        mPresenter.loadNewsDetail(id);
        // Pull-to-refresh and load-more are both off. The detail reloads only after an edit
        // returns.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showContent(NewsDetailsBeen data) {
        // A null result is ignored, and whatever was shown before stays on screen.
        if (data == null) {
            return;
        }
        // Edit is shown only when the status is 2 and hidden for any other value. Delete has no
        // such check.
        if (data.getStatus() == 2)
            tvEdit.setVisibility(View.VISIBLE);
        else
            tvEdit.setVisibility(View.GONE);
        newsContentAdapter.setDetails(data);
        // Recommendations come from getRi of the same detail object.
        newsRecommendAdapter.setNewData(data.getRi());
    }

    @Override
    public void deleteSuccess(String msg) {
        // RESULT_OK with an empty Intent is what ManagerNewsListFragment checks, under request
        // code 100, to reload its list. The msg argument is not used.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.tvDelete, R.id.tvEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // deleteNews is called only from the callback passed to showAlert, after that
                // dialog is dismissed.
                DialogUtils.showAlert(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", "确定要删除吗?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    mPresenter.deleteNews(id);
                });
                break;
            case R.id.tvEdit:
                Intent intent = new Intent(mContext, CommunityAddZiXunActivity.class);
                // The editor receives the id with type 1. Request code 11 matches the check in
                // onActivityResult.
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 11);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, or an edit that does not return RESULT_OK, leave the detail
        // unchanged. super runs for every result.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadNewsDetail(id);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // While a video is full-screen, back only leaves full-screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players are released after the base teardown, so no video outlives this activity.
        GSYVideoManager.releaseAllVideos();
    }
}
