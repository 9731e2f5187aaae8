/*
 * Loads the province list and submits an application form for a ProvinceView. loadProvinces and
 * submitInfo each build a Flowable from ApiClient, apply the shared transformers, subscribe an
 * observer that reports to the view, and register it with addDisposable. Provinces pass through
 * apiResponseTransformer as List<ProvinceBean>. The submission stays a BaseResponse through
 * baseResponseTransformer.
 */
package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.ProvincePresenter;
import app.mine.view.ProvinceView;
import app.network.api.ApiClient;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class InfoPresenter extends BaseStatePresenter<ProvinceView> implements ProvincePresenter {

    //领域对象管理类
    public RealmDataStore realmHelper;

    /**
     * Static accessor that SubmitObserver uses to reach the attached view.
     */
    public static ProvinceView getView(InfoPresenter presenter) {
        return presenter.view;
    }

    public InfoPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(ProvinceView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
    }

    /**
     * Unlike submitInfo, this does not call stateLoading first. The list reaches the view through
     * InfoProvinceObserver.
     */
    public void loadProvinces() {
        Flowable<List<ProvinceBean>> observable = retrofitHelper.listProvinges()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        InfoProvinceObserver observer = new InfoProvinceObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void submitInfo(Map<String, Object> params) {
        // The loading state is set before the request, and the params map goes to
        // applyCommunityResultB exactly as given.
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.applyCommunityResultB(params)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        SubmitObserver observer = new SubmitObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

}
