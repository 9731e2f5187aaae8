/*
 * Saves profile edits for a SimpleResultView. saveUserInfo URL-encodes two of the fields, sends
 * all six to updateProfile through the shared scheduler and base-response transformers, and
 * subscribes a LogoutObserver built from this presenter and its view. That observer is registered
 * with addDisposable. Unlike the other presenters' request methods, this one sets no loading state
 * before the request.
 */
package app.mine.presenter;

import android.text.TextUtils;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.SimpleResultPresenter;
import app.mine.view.SimpleResultView;
import app.network.api.ApiClient;

import com.sk.pritavex.http.response.BaseResponse;

import com.blankj.utilcode.util.EncodeUtils;
import io.reactivex.Flowable;

public class UserInfoPresenter extends BaseStatePresenter<SimpleResultView> implements SimpleResultPresenter {

    //领域对象管理类
    public RealmDataStore realmHelper;

    public static SimpleResultView getView(UserInfoPresenter presenter) {
        return presenter.view;
    }

    public UserInfoPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(SimpleResultView view) {
        super.attachView(view);
        afterAttach();
    }

    /**
     * Empty and final; attachView calls it right after the base attach.
     */
    public final void afterAttach() {
    }

    /**
     * address and realname go through EncodeUtils.urlEncode only when non-empty. Null or empty values are sent to
     * updateProfile unchanged, and the other fields are never transformed.
     */
    public void saveUserInfo(String nickname, int sex, String address, String realname, String sign_info, String city) {
        // TextUtils.isEmpty is true for null as well as for "", so the encoding runs before the
        // request is built and only on real text.
        if (!TextUtils.isEmpty(address)) {
            address = EncodeUtils.urlEncode(address);
        }
        if (!TextUtils.isEmpty(realname)) {
            realname = EncodeUtils.urlEncode(realname);
        }
        Flowable<BaseResponse> observable = retrofitHelper.updateProfile(nickname, sex, address, realname, sign_info, city)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        LogoutObserver observer = new LogoutObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

}
