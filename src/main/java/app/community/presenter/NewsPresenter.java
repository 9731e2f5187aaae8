/*
 * Backs a news detail screen. loadNewsDetail fetches one item by id, and deleteNews sends
 * recallById; each goes through the shared transformers, a dedicated observer and addDisposable.
 * It also builds the screen's list parts: a DelegateAdapter over a VirtualLayoutManager with a
 * tuned recycled view pool, plus the content and recommendation adapters. attachView stores the
 * view's Context, which each builder uses, so attachView must come before any of them.
 */
package app.community.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.sk.pritavex.module.home.adapter.news.NewsContentAdapter;
import com.sk.pritavex.module.home.adapter.news.NewsRecommendAdapter;
import com.sk.pritavex.module.home.model.NewsDetailsBeen;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.NewsDetailPresenter;
import app.mvp.NewsDetailView;
import app.network.api.ApiClient;
import app.base.StateView;

import io.reactivex.Flowable;

import java.util.List;

public class NewsPresenter extends BaseStatePresenter<NewsDetailView>
        implements NewsDetailPresenter {

    public RealmDataStore realmHelper;
    /**
     * Null until attachView. It is taken from the view, not passed to the constructor.
     */
    public Context context;
    /**
     * Replaced by a new pool on each createDelegateAdapter call.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public static StateView newsDetailViewOf(NewsPresenter presenter) {
        return presenter.view;
    }

    public static StateView newsDeleteViewOf(NewsPresenter presenter) {
        return presenter.view;
    }

    @Override public void attachView(NewsDetailView view) {
        super.attachView(view);
        setup();
        // Reads the field this.view rather than the parameter, so it depends on super.attachView
        // having stored the view.
        context = this.view.getContext();
    }

    public final void setup() {

    }

    public NewsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void loadNewsDetail(int id) {
        Flowable observable = retrofitHelper.getNewsDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsDetailObserver observer = new NewsDetailObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void deleteNews(int id) {
        Flowable observable = retrofitHelper.recallById(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        NewsDeleteObserver observer = new NewsDeleteObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public DelegateAdapter createDelegateAdapter(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        // The same layout manager instance is set on the RecyclerView here and passed to the
        // DelegateAdapter below.
        recyclerView.setLayoutManager(layoutManager);

        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        //设置复用缓存
        recycledViewPool.setMaxRecycledViews(1, 5);
        recycledViewPool.setMaxRecycledViews(2, 10);
        recycledViewPool.setMaxRecycledViews(3, 20);
        recycledViewPool.setMaxRecycledViews(4, 5);
        recycledViewPool.setMaxRecycledViews(5, 30);

        // This method does not call setAdapter; attaching the returned adapter is left to the
        // caller.
        return new DelegateAdapter(layoutManager, false);
    }

    //子布局adpter
    public NewsContentAdapter createContentAdapter(NewsDetailsBeen dataBeen) {
        return new NewsContentAdapter(context, dataBeen);
    }

    public NewsRecommendAdapter createRecommendAdapter(List<NewsDetailsBeen.RiBean> dataBeenList) {
        return new NewsRecommendAdapter(context, dataBeenList);
    }
}
