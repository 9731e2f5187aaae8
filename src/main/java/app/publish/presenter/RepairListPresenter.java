/*
 * Loads repair records of a given type for a RepairView. loadRepairList builds a Flowable from
 * listRepairs, applies the scheduler and api-response transformers, and subscribes a
 * MenJinRepairSubscriber. It then registers that subscriber with addDisposable. The subscriber
 * reads the view back through getRepairView and delivers the list to it. The constructor also
 * receives a RealmDataStore.
 */
package app.publish.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.publish.contract.RepairPresenter;
import app.publish.contract.RepairView;

import io.reactivex.Flowable;

/**
 * 功能：报修列表Presenter（管理门禁报修列表加载）
 */
public class RepairListPresenter extends BaseStatePresenter<RepairView> implements RepairPresenter {
    /**
     * 本地数据仓库（Realm数据库）
     */
    public RealmDataStore realmHelper;

    /**
     * 供订阅者获取当前视图
     */
    public static StateView getRepairView(RepairListPresenter presenter) {
        // The view is read when the subscriber calls this getter, so it reflects the view attached
        // at that moment.
        return presenter.view;
    }

    /**
     * 绑定View后加载初始数据（当前为空实现）
     */
    @Override
    public void attachView(RepairView view) {
        // The base attachView must set the view before loadInitialData runs; that method currently
        // has an empty body.
        super.attachView(view);
        loadInitialData();
    }

    /**
     * 加载初始数据（空实现）
     */
    public final void loadInitialData() {
    }

    /**
     * 构造方法
     * @param retrofitHelper 网络请求助手（ApiClient）
     * @param realmHelper 本地数据仓库（RealmDataStore）
     */
    public RepairListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * 按类型加载门禁报修列表
     * @param type 类型
     */
    public void loadRepairList(int type) {
        // Unlike most door-access requests, no stateLoading call comes before this request.
        Flowable observable = this.retrofitHelper.listRepairs(type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MenJinRepairSubscriber subscriber = new MenJinRepairSubscriber(this, this.view);
        observable.subscribeWith(subscriber);
        // subscribeWith returns the same subscriber, and that subscriber is registered as the
        // disposable.
        addDisposable(subscriber);
    }
}
