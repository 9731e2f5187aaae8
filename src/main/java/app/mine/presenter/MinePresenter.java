/*
 * Serves the MineView with several independent ApiClient requests: tasks, personal data, apply
 * info, the daily reward claim, rankings and user info. Each method composes the shared
 * Transformers, subscribes an observer bound to this presenter and the view, and registers it with
 * addDisposable. loadMineData, loadApplyInfo, submitResult and loadBaseUser call
 * view.loadingItem() first. MineDataObserver and SubmitResultObserver dismiss that item on
 * completion or error. loadRenWu with type 2 leads to loadBangDan through TaskListObserver,
 * whether the task request succeeds or fails.
 */
package app.mine.presenter;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.MineView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;

import java.util.Map;

public class MinePresenter extends BasePresenter<MineView> implements app.mine.view.MinePresenter {

    public RealmDataStore realmHelper;

    // Gives the observers of this presenter access to its view.
    public static MineView viewOf(MinePresenter presenter) {
        return presenter.view;
    }


    public MinePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    @Override
    public void attachView(MineView view) {
        super.attachView(view);
        init();
    }

    public final void init() {

    }

    /**
     * Empty; this presenter's loads start through its own named methods instead.
     */
    @Override
    public void loadWithParams(Map<String, Object> map) {

    }

    @Override
    public void loadPage(int page) {

    }

    /**
     * TaskListObserver keeps the type. Type 2 forwards any list and then loads rankings; other
     * types show stateEmpty for an empty list.
     */
    public void loadRenWu(int type) {
        Flowable observable = retrofitHelper.listTasks(type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        TaskListObserver observer = new TaskListObserver(this, view, type);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadMineData() {
        view.loadingItem();
        Flowable observable = retrofitHelper.getMineInfo()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MineDataObserver observer = new MineDataObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadApplyInfo() {
        view.loadingItem();
        Flowable observable = retrofitHelper.getApplyInfo()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MineApplyInfoObserver observer = new MineApplyInfoObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void submitResult() {
        view.loadingItem();
        // Composed with baseResponseTransformer, which matches the BaseResponse type of
        // SubmitResultObserver.
        Flowable observable = retrofitHelper.claimDailyReward()
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SubmitResultObserver observer = new SubmitResultObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadBangDan() {
        // Does not call loadingItem. Besides direct calls, TaskListObserver invokes this method
        // after a type-2 task request.
        Flowable observable = retrofitHelper.listRankings()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        BangDanObserver observer = new BangDanObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadBaseUser() {
        view.loadingItem();
        Flowable observable = retrofitHelper.getUserInfo()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MineBaseUserObserver observer = new MineBaseUserObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);


    }

}
