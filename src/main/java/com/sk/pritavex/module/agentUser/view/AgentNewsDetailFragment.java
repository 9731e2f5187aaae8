/*
 * Shows one news item's content, its recommended items and its paged comments, all in a single
 * RecyclerView. The list is driven by a DelegateAdapter that chains three adapters built by the
 * presenter. initEventAndData reads the id, builds the adapters in the order content,
 * recommendations, comments, and asks the presenter for the detail and the first comment page.
 * Results come back through the CommunityNewsView callbacks, which fill the adapters and update
 * the save icon. Video playback through GSYVideoManager is paused, resumed and released along with
 * the fragment's lifecycle.
 */
package com.sk.pritavex.module.agentUser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.adapter.news.NewsCommentAdapter;
import com.sk.pritavex.module.home.adapter.news.NewsContentAdapter;
import com.sk.pritavex.module.home.adapter.news.NewsRecommendAdapter;
import com.sk.pritavex.module.home.model.NewsComment;
import com.sk.pritavex.module.home.model.NewsCommentCommit;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.mine.model.ApplyInfo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.home.contract.CommunityNewsView;
import app.home.presenter.NewsPresenter;
import app.common.util.ViewColorHelper;

import java.util.ArrayList;
import java.util.List;

public class AgentNewsDetailFragment extends BaseMvpFragment<NewsPresenter> implements CommunityNewsView {


    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvComment)
    public TextView tvComment;
    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.ivSave)
    public ImageView ivSave;

    public DelegateAdapter delegateAdapter;

    /**
     * The latest detail passed to setNewsData, or null before it arrives. The collect callbacks
     * keep its isCollect flag in step with the icon.
     */
    public NewsDetailsBeen newsDetailsBeen;


    public NewsContentAdapter newsContentAdapter;

    public NewsRecommendAdapter newsRecommendAdapter;

    public NewsCommentAdapter commentAdapter;

    /**
     * The item id taken from the arguments. Every comment page request reuses it.
     */
    public int id = 0;

    public static AgentNewsDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        AgentNewsDetailFragment fragment = new AgentNewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_news_details;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        // The arguments come from newInstance, which always stores an "id" int.
        id = getArguments().getInt("id");
        setToolBar("资讯详情", true);

        // The order in which adapters are added fixes their row order. commitSuccess relies on
        // content rows coming first, then recommendations, then comments, when it computes its
        // scroll target.
        delegateAdapter = mPresenter.createDelegateAdapter(recycleview);
        newsContentAdapter = mPresenter.createContentAdapter(null);
        // The content adapter's button requests community info. That info arrives in
        // showCommunityData, which opens AuthCommunityActivity.
        newsContentAdapter.setCreateButtonListener(details -> mPresenter.loadCommunityInfo());

        delegateAdapter.addAdapter(newsContentAdapter);

        newsRecommendAdapter = mPresenter.createRecommendAdapter(null);
        // Tapping a recommendation replaces this fragment with a detail view for that item. The
        // item id is a string parsed to int, so a non-numeric id throws NumberFormatException.
        newsRecommendAdapter.setOnItemCliceListener(riBean ->
                startWithPop(AgentNewsDetailFragment.newInstance(Integer.parseInt(riBean.getId()))));
        delegateAdapter.addAdapter(newsRecommendAdapter);

        commentAdapter = mPresenter.createCommentAdapter(null);
        delegateAdapter.addAdapter(commentAdapter);

        recycleview.setAdapter(delegateAdapter);

        mPresenter.loadNewsDetail(id);
        mPresenter.loadFirstPage(id);

        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // Pull-down refresh is switched off. More comments load through the footer's load-more,
        // which calls loadNextPage.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.loadFirstPage(id));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadNextPage(id));


    }

    @Override
    public void setNewsData(NewsDetailsBeen data) {
        if (data == null) {
            return;
        }

        this.newsDetailsBeen = data;

        // An isCollect of 0 tints the icon gray and 1 shows the green icon. Any other value leaves
        // the icon unchanged.
        if (data.getIsCollect() == 0) {
            ViewColorHelper.setTint(ivSave, R.color.gray_normal);
        } else if (data.getIsCollect() == 1) {
            ivSave.setImageResource(R.mipmap.ic_save_green);
        }

        newsContentAdapter.setDetails(data);


        if (data.getRi() != null && data.getRi().size() > 0) {

            // A blank RiBean is placed at index 0 ahead of the real items, so 3 recommendations
            // become a 4-row list. If the list is null or empty, the adapter keeps its previous
            // data.
            List<NewsDetailsBeen.RiBean> newList = new ArrayList<>();
            newList.add(new NewsDetailsBeen.RiBean());
            newList.addAll(data.getRi());
            newsRecommendAdapter.setNewData(newList);
        }

    }

    @Override
    public void setComments(NewsComment data) {
        // This runs before the null check so the refresh indicator stops even when no data came
        // back.
        refreshLayout.finishRefresh();
        if (data == null) {
            return;
        }

        if (data.getList() != null && data.getList().size() > 0) {
            List<NewsComment.ListBean> newsCommentList = new ArrayList<>();
            // As with recommendations, a blank bean takes row 0 of the comment list. The total
            // count is set before the rows.
            newsCommentList.add(0, new NewsComment.ListBean());
            newsCommentList.addAll(data.getList());
            commentAdapter.setCommentCount(data.getCount());
            commentAdapter.setNewData(newsCommentList);


        }

    }

    @Override
    public void setMoreComments(NewsComment data) {
        // A null or empty page ends paging. The footer shows "no more data" and load-more is
        // disabled.
        if (data == null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
            return;
        }

        if (data.getList() != null && data.getList().size() > 0) {
            // A non-empty page is appended and load-more stays enabled, but only once the adapter
            // exists.
            if (commentAdapter != null) {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(true);
                commentAdapter.addComments(data.getList());
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);

        }
    }

    @Override
    public void commitSuccess(NewsCommentCommit commit) {
        // The server's updated total replaces the count shown by the adapter.
        commentAdapter.setCommentCount(commit.getCount());

        NewsComment.ListBean listBean = new NewsComment.ListBean();
        listBean.setUserId(String.valueOf(commit.getData().getUserId()));
        listBean.setUserPortrait(commit.getData().getUserPortrait());
        listBean.setContent(commit.getData().getContent());
        listBean.setTime_text(commit.getData().getTime_text());
        listBean.setNickname(commit.getData().getNickname());

        // An empty comment adapter has no blank first row yet. One is added ahead of the new
        // comment so the list matches the layout set by setComments.
        if (commentAdapter.getItemCount() <= 0) {
            List<NewsComment.ListBean> beanList = new ArrayList<>();
            beanList.add(new NewsComment.ListBean());
            beanList.add(listBean);

            commentAdapter.addComments(beanList);


        } else {
            commentAdapter.addComment(listBean);
        }

        // The target is the row just after the comment adapter's first row. For example, with 1
        // content row and 4 recommendation rows, position 5 is the blank row and the scroll goes
        // to position 6.
        recycleview.smoothScrollToPosition(newsContentAdapter.getItemCount() + newsRecommendAdapter.getItemCount() + 1);
    }

    @Override
    public void collectSuccess(String data) {
        // This is guarded because the collect result can arrive before the detail has loaded.
        if (this.newsDetailsBeen != null) {
            newsDetailsBeen.setIsCollect(1);
        }
        toast("收藏成功");
        ivSave.setImageResource(R.mipmap.ic_save_green);
    }

    @Override
    public void cancelCollectSuccess(String data) {
        if (this.newsDetailsBeen != null) {
            newsDetailsBeen.setIsCollect(0);
        }
        toast("取消收藏成功");
        ViewColorHelper.setTint(ivSave, R.color.gray_normal);
    }

    @Override
    public void showCommunityData(ApplyInfo data) {
        Intent community = new Intent(mContext, AuthCommunityActivity.class);
        community.putExtra("info", data);
        startActivity(community);
    }


    @Override
    public Context getContext() {
        return mContext;
    }


    /**
     * Releases every player so video does not keep playing after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onBackPressedSupport() {

        // When a video is full-screen, back only exits full-screen and the event is consumed.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Video pauses and resumes together with the fragment.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
