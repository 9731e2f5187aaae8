/*
 * Loads the agent's paged activity list from the API in one of two forms: a typed form filtered by
 * category and activity type, or a brief form filtered by status alone. The add methods restart at
 * page 1 and the update methods move on to the next page. Each method builds a request from the
 * shared counter and composes it with the shared transformers. It then subscribes a matching
 * observer and passes that observer to addDisposable. Each observer is given the view when it is
 * built, and it can also reach the view through the static accessors.
 */
package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.manager.view.AgentActivityContract;
import app.manager.view.AgentActivityView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import io.reactivex.Flowable;

/**
 * Presenter for the agent's activity list. The typed listing (listManagerEventsByTypeB) and the
 * brief listing of goods (listManagerEventsByStatus) share one page counter, sequence.
 */
public class AgentActivityPresenter extends BaseStatePresenter<AgentActivityView>
        implements AgentActivityContract {

    public RealmDataStore realmHelper;
    //页数
    public int sequence = 1;

    // Give the observers access to the protected view
    public static StateView viewForAddActivity(AgentActivityPresenter presenter) {
        return presenter.view;
    }

    /**
     * Returns the same view as the accessor above; the four accessors differ only in name.
     */
    public static StateView viewForAddActivityBrief(AgentActivityPresenter presenter) {
        return presenter.view;
    }

    public static StateView viewForUpdateActivity(AgentActivityPresenter presenter) {
        return presenter.view;
    }

    public static StateView viewForUpdateActivityBrief(AgentActivityPresenter presenter) {
        return presenter.view;
    }

    public AgentActivityPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(AgentActivityView view) {
        super.attachView(view);
        onAttach();
    }

    /**
     * Empty and final, so attaching does nothing beyond the base class attach, and subclasses
     * cannot add to it.
     */
    public final void onAttach() {

    }

    @Override
    public void addActivity(String title, int status, int cateId, int activityType, String startTime, String endTime) {
        // Resetting to 1 makes a new search start at the first page, and later updateActivity
        // calls count up from here. For example, addActivity asks for page 1, then two
        // updateActivity calls ask for pages 2 and 3.
        sequence = 1;
        Flowable<ManagerEventListBean> listObservable = retrofitHelper
                .listManagerEventsByTypeB(title, cateId, status
                        , sequence, activityType, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The observer is subscribed first and then passed to addDisposable; no loading state is
        // set before the request.
        AddActivityObserver addActivityObserver = new AddActivityObserver(this, view);
        listObservable.subscribeWith(addActivityObserver);
        addDisposable(addActivityObserver);
    }

    @Override
    public void addActivityBrief(String title, int status, String startTime, String endTime) {
        // This also resets the shared counter, so switching to the brief listing starts at page 1
        // even after typed pages were loaded.
        sequence = 1;
        Flowable<ManagerEventListBean> listObservable = retrofitHelper
                .listManagerEventsByStatus(title, status
                        , sequence, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AddActivityBriefObserver addActivityBriefObserver = new AddActivityBriefObserver(this, view);
        listObservable.subscribeWith(addActivityBriefObserver);
        addDisposable(addActivityBriefObserver);
    }

    @Override
    public void updateActivityBrief(String title, int status, String startTime, String endTime) {
        // The counter moves before the request is built, so the request carries the new page.
        // Because the counter is shared with the typed listing, a brief update that follows
        // addActivity asks for page 2.
        sequence++;
        Flowable<ManagerEventListBean> listObservable = retrofitHelper
                .listManagerEventsByStatus(title, status
                        , sequence, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        UpdateActivityBriefObserver updateActivityBriefObserver = new UpdateActivityBriefObserver(this, view);
        listObservable.subscribeWith(updateActivityBriefObserver);
        addDisposable(updateActivityBriefObserver);
    }

    @Override
    public void updateActivity(String title, int status, int cateId, int activityType, String startTime, String endTime) {
        // Same paging step as the brief update: with sequence at 3, this asks for page 4 of the
        // typed listing, using the filters the caller passes again.
        sequence++;
        Flowable<ManagerEventListBean> listObservable = retrofitHelper
                .listManagerEventsByTypeB(title, cateId, status
                        , sequence, activityType, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        UpdateActivityObserver updateActivityObserver = new UpdateActivityObserver(this, view);
        listObservable.subscribeWith(updateActivityObserver);
        addDisposable(updateActivityObserver);
    }
}
