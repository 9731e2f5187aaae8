/*
 * Loads and deletes cooperation records for a CooperationView. Each method builds a request on the
 * ApiClient, applies the shared scheduler and response transformers, subscribes an observer of
 * this package and registers it with addDisposable. The list goes to CooperationListObserver and
 * the delete result to SaveResultObserver, and both reach the view through attachedView.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.communityUser.model.ManagerCooperationListBean;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.mvp.CooperationView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class CooperationPresenter extends BaseStatePresenter<CooperationView> implements app.mvp.CooperationPresenter {

    /**
     * Page number sent with the list request; loadCooperationList sets it to 1 every time, and
     * nothing in this class raises it.
     */
    public int page = 1;

    public CooperationPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * Gives the observers of this package the attached view.
     */
    public CooperationView attachedView() {
        return view;
    }

    @Override
    public void attachView(CooperationView view) {
        super.attachView(view);
        afterAttach();
    }

    /**
     * Runs after every attachView; its body is empty, so attaching starts no request.
     */
    public final void afterAttach() {
        
    }

    public void loadCooperationList() {
        page = 1;
        Flowable<ManagerCooperationListBean> observable = retrofitHelper.listManagerCooperations(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CooperationListObserver subscriber = new CooperationListObserver(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * All ids go in one updateCooperation request. This presenter does not reload the list after the
     * result.
     */
    public void deleteCooperations(Integer[] ids) {
        // Only deletion puts the view into the loading state; the list load leaves the state as it
        // is.
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.updateCooperation(ids)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SaveResultObserver subscriber = new SaveResultObserver(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
