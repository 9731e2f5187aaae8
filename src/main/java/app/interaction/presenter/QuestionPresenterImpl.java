package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.DataPresenter;
import app.client.core.module.interaction.contract.DataView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;
import h.a.b.b_2;
import h.a.f_2;

import javax.inject.Inject;

/**
 * Presenter for circle verification settings; results reach a DataView as code 1 or 2 via
 * SetQuestionCallback.
 */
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


    public void updateCircleVerify(int id, int isCheck, int isInvite, String question, String answer) {
        // The loading state is set before the request, and the callback is registered so the base
        // presenter can dispose of it.
        view.stateLoading();
        f_2 user = retrofitHelper.updateCircleVerify(id, isCheck, isInvite, question, answer)
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        SetQuestionCallback callback = new SetQuestionCallback(this, view);
        user.b(callback);
        addDisposable((b_2) callback);
    }

}
