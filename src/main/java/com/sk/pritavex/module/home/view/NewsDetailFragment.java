/*
 * Shows one news article in a single RecyclerView built from three stacked adapters (article
 * content, recommended articles, then comments), filled through the CommunityNewsView callbacks of
 * a NewsPresenter. initEventAndData must run first: it reads the article id, adds the adapters in
 * display order, and requests the detail and the first comment page. Later callbacks fill those
 * adapters and set the save icon. The cached newsDetailsBeen holds the collect and have flags that
 * decide what a save click does. A "ZIXUN" bus subscription reloads the screen until onDestroy,
 * and video playback follows the fragment lifecycle.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.widget.InputDialog;

import app.common.cache.TagBus;
import app.home.contract.CommunityNewsView;
import app.home.presenter.NewsPresenter;
import app.common.util.DialogUtils;
import app.common.util.ViewColorHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.EncodeUtils;

public class NewsDetailFragment extends BaseMvpFragment<NewsPresenter> implements CommunityNewsView {

    /**
     * Bundle key that carries the article id from newInstance to initEventAndData.
     */
    public static final String KEY_ID = "ID";

    public static NewsDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Article id for this screen. It is 0 until initEventAndData reads it from the arguments, and
     * then it is used for every load, comment, collect and share call.
     */
    public int id = 0;

    @BindView(R.id.recycleview)
    public RecyclerView recycleview;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivSave)
    public ImageView ivSave;

    public NewsContentAdapter newsContentAdapter;
    public NewsCommentAdapter commentAdapter;
    public NewsRecommendAdapter newsRecommendAdapter;
    /**
     * Last detail delivered to setNewsData. While it is null, share and save clicks do nothing.
     */
    public NewsDetailsBeen newsDetailsBeen;
    public DelegateAdapter delegateAdapter;

    @BindView(R.id.tvComment)
    public TextView tvComment;
    @BindView(R.id.ivShare)
    public ImageView ivShare;

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_details;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        id = getArguments().getInt(KEY_ID);
        setToolBar("资讯详情", true);
        // The order in which adapters are added sets the display order: content, then
        // recommendations, then comments. The scroll target in commitSuccess depends on this
        // order.
        delegateAdapter = mPresenter.createDelegateAdapter(recycleview);

        // The content adapter starts with no details, and setNewsData supplies them later. Its
        // create-button callback asks for community info, and the answer arrives in
        // showCommunityData.
        newsContentAdapter = mPresenter.createContentAdapter((NewsDetailsBeen) null);
        newsContentAdapter.setCreateButtonListener(new NewsContentAdapter.OnCreateButtonClickListener() {
            @Override
            public void onCreateButtonClick(NewsDetailsBeen option) {
                mPresenter.loadCommunityInfo();
            }
        });
        delegateAdapter.addAdapter(newsContentAdapter);

        newsRecommendAdapter = mPresenter.createRecommendAdapter(null);
        // Tapping a recommendation replaces this fragment with a detail screen for that item. Its
        // id string must parse as an int, or parseInt throws.
        newsRecommendAdapter.setOnItemCliceListener(o -> {
            startWithPop(newInstance(Integer.parseInt(o.getId())));
        });
        delegateAdapter.addAdapter(newsRecommendAdapter);

        commentAdapter = mPresenter.createCommentAdapter(null);
        delegateAdapter.addAdapter(commentAdapter);

        recycleview.setAdapter(delegateAdapter);
        // Detail and first comment page are two separate requests, each answered through its own
        // callback.
        mPresenter.loadNewsDetail(id);
        mPresenter.loadFirstPage(id);

        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // Pull-to-refresh is switched off here, so only load-more at the bottom is active.
        // Load-more fetches the next comment page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.loadFirstPage(id);
        });
        // 上拉加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadNextPage(id);
        });
        // Any event posted under "ZIXUN" reloads both the detail and the first comment page.
        observable = TagBus.getInstance().observe("ZIXUN");
        observable.subscribe(integer -> {
            mPresenter.loadNewsDetail(id);
            mPresenter.loadFirstPage(id);
        });
    }


    @Override
    public void setNewsData(NewsDetailsBeen data) {
        if (null == data) {
            return;
        }
        newsDetailsBeen = data;
        // An isCollect of 0 tints the save icon gray and 1 shows the green icon. Any other value
        // leaves the icon as it is.
        if (data.getIsCollect() == 0) {
            ViewColorHelper.setTint(ivSave, R.color.gray_normal);
        } else if (data.getIsCollect() == 1) {
            ivSave.setImageResource(R.mipmap.ic_save_green);
        }
        newsContentAdapter.setDetails(data);
        // A missing or empty recommendation list leaves that adapter unchanged. Otherwise a blank
        // RiBean goes at index 0 ahead of the real items, so three recommendations become a
        // four-item list.
        if (data.getRi() == null || data.getRi().size() <= 0) {
        } else {
            List<NewsDetailsBeen.RiBean> newList = new ArrayList<>();
            newList.add(new NewsDetailsBeen.RiBean());
            newList.addAll(data.getRi());
            newsRecommendAdapter.setNewData(newList);
        }
    }

    @Override
    public void setComments(NewsComment list) {
        // The refresh indicator is stopped before the null check, so it also stops when no data
        // arrives.
        refreshLayout.finishRefresh();
        if (null == list) {
            return;
        }
        // The comments use the same shape as the recommendations: a blank ListBean at position 0,
        // then the comments. An empty page keeps the previous comments and count.
        if (list.getList() == null || list.getList().size() <= 0) {
        } else {
            List<NewsComment.ListBean> newsCommentList = new ArrayList<>();
            newsCommentList.add(0, new NewsComment.ListBean());
            newsCommentList.addAll(list.getList());
            commentAdapter.setCommentCount(list.getCount());
            commentAdapter.setNewData(newsCommentList);
        }
    }


    @Override
    public void setMoreComments(NewsComment list) {
        // A null or empty page ends paging: the footer shows no-more-data and load-more is
        // disabled. A non-empty page is appended and load-more stays on.
        if (null == list) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);

            return;
        }
        if (list.getList() == null || list.getList().size() <= 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        } else {
            if (commentAdapter != null) {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(true);
                commentAdapter.addComments(list.getList());
            }
        }
    }

    @Override
    public void commitSuccess(NewsCommentCommit commentCommit) {
        commentAdapter.setCommentCount(commentCommit.getCount());
        // Builds the new comment from the commit response, so it appears without reloading the
        // list.
        NewsComment.ListBean listBean = new NewsComment.ListBean();
        listBean.setUserId(String.valueOf(commentCommit.getData().getUserId()));
        listBean.setUserPortrait(commentCommit.getData().getUserPortrait());
        listBean.setContent(commentCommit.getData().getContent());
        listBean.setTime_text(commentCommit.getData().getTime_text());
        listBean.setNickname(commentCommit.getData().getNickname());
        // If the comment adapter is still empty, the blank leading item is added along with the
        // comment. This keeps the shape that setComments produces.
        if (commentAdapter.getItemCount() <= 0) {
            List<NewsComment.ListBean> beanList = new ArrayList<>();
            beanList.add(new NewsComment.ListBean());
            beanList.add(listBean);
            commentAdapter.addComments(beanList);
        } else {
            commentAdapter.addComment(listBean);
        }
        // Example: 1 content item and 4 recommendation items fill positions 0–4, and position 5 is
        // the comment adapter's first item. The scroll target 1 + 4 + 1 = 6 is the item after it.
        recycleview.smoothScrollToPosition(newsContentAdapter.getItemCount() + newsRecommendAdapter.getItemCount() + 1);
    }

    @Override
    public void collectSuccess(String msg) {
        if (newsDetailsBeen != null) {
            // Updating the cached flag lets the next save click choose cancel without reloading
            // the detail.
            newsDetailsBeen.setIsCollect(1);
        }
        toast("收藏成功");
        ivSave.setImageResource(R.mipmap.ic_save_green);
    }

    @Override
    public void cancelCollectSuccess(String msg) {
        if (newsDetailsBeen != null) {
            newsDetailsBeen.setIsCollect(0);
        }
        toast("取消收藏成功");
        ViewColorHelper.setTint(ivSave, R.color.gray_normal);
    }

    @Override
    public void showCommunityData(ApplyInfo applyInfo) {
        Intent intent = new Intent(mContext, AuthCommunityActivity.class);
        intent.putExtra("info", applyInfo);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return mContext;
    }


    /**
     * Empty text or text over 500 characters shows a toast and leaves the dialog open. Otherwise
     * the text is URL-encoded, sent for this article id, and the dialog closes. Success comes back
     * in commitSuccess.
     */
    public void onTvCommentClicked() {
        InputDialog dialog = new InputDialog("写评论(最多500字)", (dialog1, inputText) -> {
            if (TextUtils.isEmpty(inputText)) {
                toast("请填写评论内容");
                return;
            }
            if (inputText.length() > 500) {
                toast("评论内容过长(最多500字)");
                return;
            }
            String content = EncodeUtils.urlEncode(inputText);
            mPresenter.commentNews(id, content);
            dialog1.dismiss();
        });
        dialog.show(getFragmentManager(), "dig");

    }


    /**
     * Does nothing until the details are loaded. The share dialog gets the title, description,
     * picture, a link built from shareStr, and this article id.
     */
    public void share() {
        if (newsDetailsBeen != null) {
            DialogUtils.showShareDialogWithCommunity(getActivity(), newsDetailsBeen.getTitle(), newsDetailsBeen.getDescribe(), "https://app.example/h5/share/info?shareStr=" + newsDetailsBeen.getShareStr(), newsDetailsBeen.getPic(), null, id, 5, "");

        }
    }

    /**
     * A have value of 0 blocks saving with a toast. Otherwise isCollect 0 requests collect and 1
     * requests cancel, and the result arrives in collectSuccess or cancelCollectSuccess.
     */
    public void onIvSaveClicked() {
        if (newsDetailsBeen == null) {
            return;
        }
        if (newsDetailsBeen.getHave() == 0) {
            ToastUtils.showShort("请先关注社群");
            return;
        }
        if (newsDetailsBeen.getIsCollect() == 0) {
            mPresenter.collectNews(id);
        } else if (newsDetailsBeen.getIsCollect() == 1) {
            mPresenter.cancelCollectNews(id);
        }
    }

    @OnClick({R.id.ivSave, R.id.ivShare, R.id.tvComment})
    public void onViewClicked(View view) {
        // All three buttons require a login, and nothing else runs when checkLogin returns false.
        if (!checkLogin()) return;
        switch (view.getId()) {
            case R.id.ivSave:
                onIvSaveClicked();
                break;
            case R.id.ivShare:
                share();
                break;
            case R.id.tvComment:
                onTvCommentClicked();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The bus observer is removed before the base teardown, and then every video player is
        // released.
        TagBus.getInstance().unregister("ZIXUN", observable);
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onBackPressedSupport() {
        // When a video is full screen, the back press only leaves full screen and goes no further.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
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
}
