/*
 * Fetches one redeem detail by id for a GoodsDetailView. loadRedeemDetail sets the loading state,
 * builds the request through the shared transformers, and subscribes a RedeemDetailObserver that
 * passes the detail to the view. It then registers that observer with addDisposable.
 */
package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.GoodsDetailPresenter;
import app.mine.view.GoodsDetailView;
import app.network.api.ApiClient;

import com.sk.pritavex.module.mine.model.ZhiHuanDetail;

import io.reactivex.Flowable;

public class RedeemDetailPresenter extends BaseStatePresenter<GoodsDetailView> implements GoodsDetailPresenter {

    //领域对象管理类
    public RealmDataStore realmHelper;

    /**
     * Static accessor through which RedeemDetailObserver reaches the attached view.
     */
    public static GoodsDetailView getView(RedeemDetailPresenter presenter) {
        return presenter.view;
    }

    public RedeemDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(GoodsDetailView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
    }

    public void loadRedeemDetail(int id) {
        // The view is used directly, so one must be attached before this is called.
        view.stateLoading();
        Flowable<ZhiHuanDetail> observable = retrofitHelper.getRedeemDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        RedeemDetailObserver observer = new RedeemDetailObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
