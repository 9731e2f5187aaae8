package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.GoodsDetailPresenter;
import app.mine.view.GoodsDetailView;
import app.network.api.ApiClient;

import com.sk.pritavex.module.mine.model.ZhiHuanDetail;

import h.a.f_2;

public class RedeemDetailPresenter extends BaseStatePresenter<GoodsDetailView> implements GoodsDetailPresenter {

    //领域对象管理类
    public RealmDataStore realmHelper;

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

    /**
     * The view must be attached before this runs, because stateLoading is called on it directly.
     * The detail for id reaches the view through RedeemDetailObserver.
     */
    public void loadRedeemDetail(int id) {
        view.stateLoading();
        f_2<ZhiHuanDetail> observable = retrofitHelper.getRedeemDetail(id)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());

        RedeemDetailObserver observer = new RedeemDetailObserver(this, view);
        observable.b(observer);
        addDisposable(observer);
    }
}
