/*
 * Starts face and visitor requests and routes each result to MenJinFangKeView through its own
 * subscriber. Every call composes the API observable with the schedulers and the response
 * transformer before subscribing, then registers the subscriber with addDisposable. checkFace and
 * updateFace put the view in its loading state before sending. They differ in endpoint and in the
 * word their subscriber reports. loadVisitors sets no loading state.
 */
package app.publish.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.publish.contract.MenJinFangKePresenter;
import app.publish.contract.MenJinFangKeView;

/**
 * Handles face registration and the visitor list for a cell. Results reach MenJinFangKeView
 * through the subscribers.
 */
public class FacePresenter extends BaseStatePresenter<MenJinFangKeView> implements MenJinFangKePresenter {

    public RealmDataStore realmHelper;
    @Override
    public void attachView(MenJinFangKeView view) {
        super.attachView(view);
        initData();
    }

    public final void initData() {

    }
    public FacePresenter(ApiClient retrofitHelper,RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }
//获取访客列表
    public void loadVisitors(String cellId) {
        // No stateLoading call here, unlike the two face methods, so the visitor list loads
        // without a loading state.
        VisitorListSubscriber subscriber = new VisitorListSubscriber(this,view);
        retrofitHelper.listVisitorsByCell(cellId).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }
//人脸注册或验证
    public void checkFace(String faceBase64) {
        // The loading state is set before the request is subscribed, so it is in place before any
        // result can arrive.
        view.stateLoading();
        FaceCheckSubscriber subscriber = new FaceCheckSubscriber(this,view);
        retrofitHelper.registerFace(faceBase64).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Same flow as checkFace, but bound to userId. Success is reported as "update" instead of
     * "check".
     */
    public void updateFace(String faceBase64, String userId) {
        view.stateLoading();
        FaceUpdateSubscriber subscriber = new FaceUpdateSubscriber(this,view);
        retrofitHelper.registerFaceForUser(faceBase64,userId).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
