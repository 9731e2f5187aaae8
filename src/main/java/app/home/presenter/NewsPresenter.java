/*
 * Drives the news detail screen. Each request method builds a call on the ApiClient, applies the
 * scheduler transformer and then a response transformer, subscribes a dedicated observer that
 * reports to the view, and registers that observer with addDisposable. Calls whose observers
 * expect a payload type use apiResponseTransformer; the collect calls, whose observers take
 * BaseResponse, use baseResponseTransformer. The comment loads share pageNo. attachView must run
 * before the create*Adapter methods, because they read the context it stores.
 */
package app.home.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.sk.pritavex.module.home.adapter.news.NewsCommentAdapter;
import com.sk.pritavex.module.home.adapter.news.NewsContentAdapter;
import com.sk.pritavex.module.home.adapter.news.NewsRecommendAdapter;
import com.sk.pritavex.module.home.model.NewsComment;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.CommunityNewsBinder;
import app.home.contract.CommunityNewsView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.List;

public class NewsPresenter extends BaseStatePresenter<CommunityNewsView> implements CommunityNewsBinder {
    /**
     * Assigned from the view in attachView; the adapter factories and createDelegateAdapter read
     * it, so they need an attached view.
     */
    public Context context;
    /**
     * Current comment page. It starts at 1, loadFirstPage resets it and loadNextPage advances it.
     */
    public int pageNo = 1;

    @Override
    public void attachView(CommunityNewsView view) {
        super.attachView(view);
        // Runs before context is assigned, so anything added to initAdapters cannot use context
        // yet.
        initAdapters();

        this.context = this.view.getContext();
    }

    public final void initAdapters() {

    }

    /**
     * Static accessor that gives other classes the view held by the given presenter.
     */
    public static CommunityNewsView getView(NewsPresenter presenter) {
        return presenter.view;
    }

    public NewsPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    public void loadNewsDetail(int id) {
        // Shows the loading state before the detail request. NewsDetailSubscriber receives the
        // result.
        view.stateLoading();
        Flowable request = retrofitHelper.getNewsDetailB(id).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsDetailSubscriber observer = new NewsDetailSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadFirstPage(int id) {
        // Resets paging, so this call discards any position reached through loadNextPage.
        // NewsCommentSubscriber handles page 1.
        pageNo = 1;
        Flowable request = retrofitHelper.listNewsComments(id, pageNo).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsCommentSubscriber observer = new NewsCommentSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadNextPage(int id) {
        // Advances the page before the request and does not roll it back on failure. For example,
        // after loadFirstPage the counter goes from 1 to 2, and a second call asks for page 3.
        pageNo++;
        Flowable request = retrofitHelper.listNewsComments(id, pageNo).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsMoreCommentSubscriber observer = new NewsMoreCommentSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public void commentNews(int id, String content) {
        // Posts the comment text without a loading state. NewsCommentCommitObserver passes the
        // returned NewsCommentCommit to the view.
        Flowable request = retrofitHelper.commentNews(id, content).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsCommentCommitObserver observer = new NewsCommentCommitObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public void collectNews(int id) {
        // Collect and cancel both send the id with the type string "info", so both observers
        // receive the full BaseResponse and can read its message.
        Flowable request = retrofitHelper.likeNews(id, "info").compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        NewsCollectObserver observer = new NewsCollectObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public void cancelCollectNews(int id) {
        Flowable request = retrofitHelper.unlikeNews(id, "info").compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CancelCollectObserver observer = new CancelCollectObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public DelegateAdapter createDelegateAdapter(RecyclerView recyclerView) {
        // Replaces the RecyclerView's layout manager with a VirtualLayoutManager built on context,
        // and returns a DelegateAdapter tied to that same manager.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        return delegateAdapter;
    }

    public NewsContentAdapter createContentAdapter(NewsDetailsBeen dataBean) {
        // Each of the three adapter factories only wraps a constructor call with the stored
        // context.
        NewsContentAdapter adapter = new NewsContentAdapter(context, dataBean);
        return adapter;
    }

    public NewsRecommendAdapter createRecommendAdapter(List<NewsDetailsBeen.RiBean> riBeans) {
        NewsRecommendAdapter adapter = new NewsRecommendAdapter(context, riBeans);
        return adapter;
    }

    public NewsCommentAdapter createCommentAdapter(List<NewsComment.ListBean> comments) {
        NewsCommentAdapter adapter = new NewsCommentAdapter(context, comments);
        return adapter;
    }

    /**
     * Fetches apply info without a loading state. NewsCommunityInfoObserver hands it to
     * showCommunityData.
     */
    public void loadCommunityInfo() {
        // Unlike loadNewsDetail, this does not call stateLoading first.
        Flowable request = retrofitHelper.getApplyInfo().compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsCommunityInfoObserver observer = new NewsCommunityInfoObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }
}
