/*
 * Sends three password requests and routes each response to its own observer, which reports
 * changeSuccess or a toast to the ChangeView. modifyPassword sends the old and new password, while
 * resetPassword and setPassword each send a mobile number with a password. None of the three puts
 * the view into the loading state before its request.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.ChangePresenter;
import app.mvp.ChangeView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class PasswordPresenter extends BaseStatePresenter<ChangeView> implements ChangePresenter{

    public RealmDataStore realmHelper;

    public PasswordPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Gives the observers of this package the attached view.
     */
    public ChangeView attachedView() {
        return view;
    }

    @Override
    public void attachView(ChangeView view) {
        super.attachView(view);
        afterAttach();
    }

    /**
     * Runs after every attachView; its body is empty, so attaching starts no request.
     */
    public final void afterAttach() {
        
    }

    public void modifyPassword(String oldPassword, String password) {
        // The old and new password go to changePasswordWithOld, and ChangePasswordObserver handles
        // the answer.
        Flowable<BaseResponse> observable = retrofitHelper.changePasswordWithOld(oldPassword,password)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ChangePasswordObserver subscriber = new ChangePasswordObserver(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void resetPassword(String mobile, String password) {
        // resetPassword calls changePasswordPlain and is answered by SetPasswordObserver.
        // setPassword below calls resetPasswordByOld and is answered by ResetPasswordObserver.
        // Keep these pairings when editing, since the names cross.
        Flowable<BaseResponse> observable = retrofitHelper.changePasswordPlain(mobile,password)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SetPasswordObserver subscriber = new SetPasswordObserver(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void setPassword(String mobile, String password) {
        Flowable<BaseResponse> observable = retrofitHelper.resetPasswordByOld(mobile,password)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ResetPasswordObserver subscriber = new ResetPasswordObserver(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

}
