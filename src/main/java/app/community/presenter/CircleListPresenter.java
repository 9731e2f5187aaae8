/*
 * Loads circle lists for a QzListView, one page at a time, using the shared pageNo counter.
 * loadCircleList resets pageNo to 1 and loadMoreCircles advances it. Each request runs through the
 * schedulers and apiResponseTransformer, and its subscriber is registered with addDisposable. On
 * attach, the presenter also subscribes to String events through CircleListRefreshConsumer.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.mvp.QzListPresenter;
import app.mvp.QzListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class CircleListPresenter extends BaseStatePresenter<QzListView> implements QzListPresenter {
    /**
     * The page of the latest list request. It is 1 after loadCircleList and is raised by
     * loadMoreCircles; it drops back only when a load-more fails.
     */
    public int pageNo=1;

    // Give the subscribers of this package access to the attached view.
    public static StateView getView(CircleListPresenter presenter) {
        return presenter.view;
    }

    public CircleListPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(QzListView mvpView) {
        super.attachView(mvpView);
        // initData runs on every attachView call, so each attach registers the String event
        // consumer again.
        initData();
    }

    public final void initData() {

        subscribeEvent(String.class, new CircleListRefreshConsumer(this));
    }


    public   void loadCircleList(String circleName, int orderType, int orderTime){
        // No error rollback is set up here, so a failed first load leaves pageNo at 1.
        pageNo=1;

        Flowable request = retrofitHelper.listManagerQz(circleName,pageNo,orderType,orderTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CircleListSubscriber subscriber = new CircleListSubscriber(this,view);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);

    }

    public  void loadMoreCircles(String circleName, int orderType, int orderTime){
        // Advances before requesting and steps back if that fails. After loadCircleList fetched
        // page 1, this asks for page 2.
        final int requestedPage = ++pageNo;

        Flowable request = retrofitHelper.listManagerQz(circleName,pageNo,orderType,orderTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // Rolls back only if nothing has moved pageNo since this request began. For
                    // example, if loadCircleList reset it to 1 while page 2 was pending, the
                    // failure leaves it at 1.
                    if (pageNo == requestedPage) {
                        pageNo--;
                    }
                });
        // More pages go to CircleMoreSubscriber and the first page goes to CircleListSubscriber;
        // both call showData.
        CircleMoreSubscriber subscriber = new CircleMoreSubscriber(this,view);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
