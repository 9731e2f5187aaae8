/*
 * Presenter with a single action, updateNick, which sends the id, type and nickname to
 * verifyFriend and applies the shared scheduler and base-response transformers. It then subscribes
 * a FriendOpSubscriber that reports code 1 on success. The view field must be set before
 * updateNick is called, because the call begins with view.stateLoading().
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.ResultPresenter;
import app.client.core.module.interaction.contract.ResultView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;

import com.sk.pritavex.http.response.BaseResponse;

import io.reactivex.Flowable;

public class FriendPresenter extends BaseStatePresenter<ResultView> implements ResultPresenter{

    public RealmDataStore realmHelper;

    public FriendPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * This is the only access path FriendOpSubscriber uses to reach the view.
     */
    ResultView getView() {
        return view;
    }

    public void updateNick(int id, int type, String nick) {
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.verifyFriend(id, type, nick)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        FriendOpSubscriber subscriber = new FriendOpSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Empty final hook; attachView calls it after the base attach.
     */
    public final void initView() {

    }

    @Override
    public void attachView(ResultView view) {
        super.attachView(view);

        initView();
    }
}
