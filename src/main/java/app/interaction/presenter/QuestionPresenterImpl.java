/*
 * Sends circle verification settings for a DataView after putting the view into its loading state.
 * SetQuestionCallback reports the outcome as onDataResult(1) on success and onDataResult(2) on
 * error.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.DataPresenter;
import app.client.core.module.interaction.contract.DataView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class QuestionPresenterImpl extends BaseStatePresenter<DataView> implements DataPresenter {

    public RealmDataStore realmHelper;

    // Lets the callbacks of this package reach the view held by the base presenter.
    public static StateView viewOf(QuestionPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(DataView view) {
        super.attachView(view);
        showLoading();
    }

    public final void showLoading() {

    }

    @Inject
    public QuestionPresenterImpl(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    /**
     * All five values go into one request; isCheck, isInvite, question and answer are forwarded
     * unchanged with no checks here.
     */
    public void updateCircleVerify(int id, int isCheck, int isInvite, String question, String answer) {
        view.stateLoading();
        Flowable user = retrofitHelper.updateCircleVerify(id, isCheck, isInvite, question, answer)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SetQuestionCallback callback = new SetQuestionCallback(this, view);
        user.subscribeWith(callback);
        // Registering the callback with addDisposable needs it to be a Disposable at runtime;
        // every request method in this package uses the same pattern.
        addDisposable((Disposable) callback);
    }

}
