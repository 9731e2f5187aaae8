/*
 * Sends two kinds of status update for an AgreeView: a member status with an audit note, and a
 * circle status. Each request puts the view into the loading state and runs through the shared
 * transformers. It then goes to a subscriber that is also given the opt or status value, and that
 * subscriber is registered with addDisposable.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.AgreePresenter;
import app.mvp.AgreeView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class ManagerSecondHandPresenter extends BaseStatePresenter<AgreeView> implements AgreePresenter{

    public RealmDataStore realmHelper;

    public ManagerSecondHandPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Gives the observers of this package the attached view.
     */
    public AgreeView attachedView() {
        return view;
    }

    @Override
    public void attachView(AgreeView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
        
    }

    /**
     * opt is sent to updateMemberStatus and also handed to ApplyAgreeSubscriber, so the subscriber
     * knows which choice the response answers.
     */
    public void searchSecondHand(int id, int opt, String auditDesc) {
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.updateMemberStatus(id,opt,auditDesc)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ApplyAgreeSubscriber subscriber = new ApplyAgreeSubscriber(this, view,opt);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadCircleSecondHand(int id, int circleId, int status) {
        view.stateLoading();
        // updateCircleStatus takes status before circleId, the reverse of this method's parameter
        // order, so the arguments are reordered here; keep that order when changing either
        // signature.
        Flowable<BaseResponse> observable = retrofitHelper.updateCircleStatus(id,status,circleId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        // status goes to ApplyRefuseSubscriber as well as to the request.
        ApplyRefuseSubscriber subscriber = new ApplyRefuseSubscriber(this, view,status);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

}
