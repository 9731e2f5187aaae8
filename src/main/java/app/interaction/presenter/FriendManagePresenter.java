/*
 * Presenter for a friend detail screen. loadWithParams reads an id from a map and fetches
 * friend-and-circle data, while stickFriend and unstickFriend update chat settings. Each call
 * composes the shared scheduler and response transformers, subscribes a dedicated observer and
 * passes it to addDisposable. Observers reach the view through package-private getters that all
 * return the same field.
 */
package app.interaction.presenter;

import app.base.BasePresenter;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.FriendListPresenter;
import app.client.core.module.interaction.contract.FriendListView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.interaction.model.QyFriendAndQuanZi;

import java.util.Map;

import io.reactivex.Flowable;

public class FriendManagePresenter extends BasePresenter<FriendListView> implements FriendListPresenter {

    public RealmDataStore realmHelper;

    public FriendManagePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    FriendListView getFriendView() {
        return view;
    }

    FriendListView getErrorView() {
        return view;
    }

    FriendListView getStickOnView() {
        return view;
    }

    FriendListView getStickOffView() {
        return view;
    }

    @Override
    public void loadWithParams(Map<String, Object> map) {
        loadFriendDetail(map);
    }

    @Override
    public void loadPage(int page) {

    }

    public void loadFriendDetail(Map<String, Object> data) {
        // The map must hold an Integer under "id". The cast unboxes it, so a missing key throws
        // NullPointerException and a value of another type throws ClassCastException.
        int id = (int) data.get("id");
        Flowable<QyFriendAndQuanZi> observable = retrofitHelper.getQyFriendAndCircle(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        FriendListSubscriber subscriber = new FriendListSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void stickFriend(int id, int isStick, String nickName) {
        // Sends 1 as the second updateChatSettings argument. unstickFriend is identical except
        // that it sends 0 and its subscriber reports onResult(0) instead of 1.
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.updateChatSettings(id, 1, isStick, nickName)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        StickOnSubscriber subscriber = new StickOnSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void unstickFriend(int id, int isStick, String nickName) {
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.updateChatSettings(id, 0, isStick, nickName)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        StickOffSubscriber subscriber = new StickOffSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Empty final hook that attachView invokes after the base attach.
     */
    public final void initView() {

    }

    @Override
    public void attachView(FriendListView view) {
        super.attachView(view);

        initView();
    }
}
