/*
 * Sends a community name and city to the server for the CommitView and routes the reply to
 * CommitObserver, which reports back through getView.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import io.reactivex.Flowable;
import ui.community.contract.CommitView;
import ui.community.contract.CommitViewProvider;

public class CommitPresenter extends BaseStatePresenter<CommitView> implements CommitViewProvider  {

    @Override
    public void attachView(CommitView view) {
        super.attachView(view);
    }

    public CommitView getView() {
        return view;
    }

    public CommitPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * Puts the view into its loading state first, then builds the applyCommunityName request
     * through the schedulers and baseResponse transformers; the observer is subscribed and handed
     * to addDisposable on the base presenter. The view must be attached before this runs, since
     * view is dereferenced at once.
     */
    public void submitCommunity(String community,String city){
        view.stateLoading();
        Flowable<BaseResponse> ob = retrofitHelper.applyCommunityName(community, city)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommitObserver observer = new CommitObserver(this,view);
        ob.subscribeWith(observer);
        addDisposable(observer);

    }
}
