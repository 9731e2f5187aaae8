/*
 * Sends a circle notice update to the server and reports success to the attached PartInView.
 * submitNotice puts the view into its loading state and runs the request through the scheduling
 * and base-response transformers. NoticeSubscriber then reports result 1 through getView. The
 * subscriber is registered with addDisposable so the presenter tracks it.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.PartInView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;

public class CircleNoticePresenter extends BaseStatePresenter<PartInView> implements app.client.core.module.interaction.contract.PartInPresenter {
    public RealmDataStore realmHelper;

    public CircleNoticePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    // Gives the subscriber classes access to the attached view.
    public StateView getView() {
        return view;
    }

    @Override
    public void attachView(PartInView view) {
        super.attachView(view);
        // initData has an empty body, so attaching a view starts no request.
        initData();
    }

    public final void initData() {

    }

    public void submitNotice(int quanziId, String notice) {
        // Reads the view field directly, so a view must already be attached.
        view.stateLoading();
        Flowable observable = retrofitHelper.updateCircleNotice(quanziId, notice)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        NoticeSubscriber dis = new NoticeSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }
}
