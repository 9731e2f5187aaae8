/*
 * Handles the agent's sign-in by code and the password reset by SMS code. login, sendCode and
 * setNewPassword each compose an API request with the shared transformers. Each then subscribes an
 * observer that holds this presenter and the view, and passes it to addDisposable. After a login
 * result arrives, LoginObserver calls storeLoginInfo before telling the view. login and
 * setNewPassword put the view in its loading state first; sendCode does not.
 */
package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.manager.view.AgentLoginContract;
import app.manager.view.LoginAgentView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.agentUser.model.AgentLoginInfo;
import io.reactivex.Flowable;

/**
 * Presenter for agent login by code and the agent's password reset. A successful login replaces
 * the stored agent login info.
 */
public class AgentLoginPresenter extends BaseStatePresenter<LoginAgentView>
                                implements AgentLoginContract{

    public RealmDataStore realmHelper;

    // Gives the observer access to the protected view
    public static StateView viewForLogin(AgentLoginPresenter presenter) {
        return presenter.view;
    }

    public AgentLoginPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper){
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(LoginAgentView view) {
        super.attachView(view);
        onAttach();
    }

    public final void onAttach() {

    }


    /**
     * agentLogin yields AgentLoginInfo through apiResponseTransformer, which is the type
     * LoginObserver stores and reports.
     */
    public void login(String code){
        view.stateLoading();
        Flowable<AgentLoginInfo> loginObservable = retrofitHelper.agentLogin(code)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        LoginObserver observer = new LoginObserver(this, view);
        loginObservable.subscribeWith(observer);
        addDisposable(observer);
    }

    // The agent is the user with the login's phone: the code and the reset go to the user's account.
    public void sendCode(String phone) {
        // Typed as a raw Flowable and attached with subscribe rather than subscribeWith; the
        // observer is still passed to addDisposable like the others.
        Flowable observable = retrofitHelper.sendSmsCode(phone)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AgentSmsObserver observer = new AgentSmsObserver(this, view);
        observable.subscribe(observer);
        addDisposable(observer);
    }

    public void setNewPassword(String phone, String code, String pass) {
        view.stateLoading();
        Flowable observable = retrofitHelper.resetPasswordByCodeB(phone, code, pass)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AgentResetObserver observer = new AgentResetObserver(this, view);
        observable.subscribe(observer);
        addDisposable(observer);
    }

    /**
     * Called from LoginObserver.onNext for each login result, before loginSuccess reaches the
     * view; the old info is cleared before the new info is saved.
     */
    public final void storeLoginInfo(AgentLoginInfo data){
        realmHelper.clearAgentLoginInfo();
        realmHelper.saveAgentLoginInfo(data);
    }
}
