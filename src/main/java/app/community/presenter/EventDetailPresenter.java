/*
 * Each public method pairs one ApiClient call with one observer type. They differ only in the
 * call, the transformer and the observer. loadEventAlbum and loadEventRecord also switch the view
 * to its loading state first. The id passed to each method goes straight to the request; apart
 * from loadEventPage, which also takes page, type and from, no other state is read. Observers
 * reach the view through the static getView.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.LotteryPresenter;
import app.mvp.LotteryView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

/**
 * Issues lottery and wheel requests for a LotteryView. Every load follows one pattern: build the
 * request, subscribe its observer, then register it with addDisposable.
 */
public class EventDetailPresenter extends BaseStatePresenter<LotteryView> implements LotteryPresenter {
    public RealmDataStore realmHelper;
    public int pageNo = 1;

    // Give the subscribers of this package access to the attached view.
    public static StateView getView(EventDetailPresenter presenter) {
        return presenter.view;
    }

    public EventDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(LotteryView mvpView) {
        super.attachView(mvpView);
        initData();
    }

    public final void initData() {
    }

    /**
     * Sends getWheelDetail for id and delivers the data to ZhuanPanDetailObserver. No loading
     * state is shown first.
     */
    public void loadEventDetail(int id) {

        // Loads that return data use apiResponseTransformer. disableManagerDraw, deleteManagerDraw and the
        // other action calls use baseResponseTransformer instead.
        Flowable request = retrofitHelper.getWheelDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ZhuanPanDetailObserver observer = new ZhuanPanDetailObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }

    /**
     * Sends disableManagerDraw for id, an action with no data body, and reports the outcome to
     * ManagerNewsResultObserver.
     */
    public void loadEventComments(int id) {

        Flowable request = retrofitHelper.disableManagerDraw(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ManagerNewsResultObserver observer = new ManagerNewsResultObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }

    /**
     * Sends deleteManagerDraw for id and reports the outcome to ManagerNewsOnResultObserver, a
     * different observer from the one disableManagerDraw uses.
     */
    public void loadEventMembers(int id) {

        Flowable request = retrofitHelper.deleteManagerDraw(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ManagerNewsOnResultObserver observer = new ManagerNewsOnResultObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }

    public void loadEventAlbum(int id) {

        // Only this method and loadEventRecord put the view into loading before the request.
        view.stateLoading();

        // getWheelInfo is a different call from getWheelDetail. Its result goes to
        // ZhuanPanDetailShowObserver.
        Flowable request = retrofitHelper.getWheelInfo(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ZhuanPanDetailShowObserver observer = new ZhuanPanDetailShowObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }

    /**
     * page is passed straight through and pageNo is neither read nor changed, so the caller tracks
     * paging. For example, loadEventPage(5, 2, type, from) asks for page 2 whatever pageNo holds.
     */
    public void loadEventPage(int id, int page, int type, String from) {

        Flowable request = retrofitHelper.listLotteries(id, page, type, from)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        LotteryListObserver observer = new LotteryListObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }

    public void loadEventByTip(int communityId, String tip) {

        // Sends communityId and tip to setSingleInterest. Its BaseResponse outcome goes to
        // ZhuanPanFollowResultObserver.
        Flowable request = retrofitHelper.setSingleInterest(communityId, tip)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ZhuanPanFollowResultObserver observer = new ZhuanPanFollowResultObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }

    public void loadEventVotes(int id) {

        // collectDraw and cancelDrawCollect in loadEventNews form a pair. Each has its own result
        // observer.
        Flowable request = retrofitHelper.collectDraw(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ZhuanPanCollectResultObserver observer = new ZhuanPanCollectResultObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }

    public void loadEventNews(int id) {

        // Undoes collectDraw through cancelDrawCollect. The outcome is reported to
        // ZhuanPanCancelCollectResultObserver.
        Flowable request = retrofitHelper.cancelDrawCollect(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ZhuanPanCancelCollectResultObserver observer = new ZhuanPanCancelCollectResultObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }

    public void loadEventRecord(int id) {

        // The loading state is shown before getMyPrize is requested, and MyJiangPinObserver
        // receives the data.
        view.stateLoading();

        Flowable request = retrofitHelper.getMyPrize(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MyJiangPinObserver observer = new MyJiangPinObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);

    }
}
