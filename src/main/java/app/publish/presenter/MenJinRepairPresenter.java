/*
 * Presenter for door-access operations on a MenJinListView. Each load method builds a Flowable
 * from one ApiClient call, applies the scheduler transformer and a response transformer, and
 * subscribes a dedicated subscriber given this presenter and the view. It then registers that
 * subscriber through addDisposable. Every method except loadAllRepairs puts the view into its
 * loading state first. The static getters let those subscribers read the view field.
 */
package app.publish.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import app.publish.contract.MenJinListPresenter;
import app.publish.contract.MenJinListView;

import io.reactivex.Flowable;

/**
 * 功能：门禁Presenter（管理门禁系统相关操作）
 */
public class MenJinRepairPresenter extends BaseStatePresenter<MenJinListView> implements MenJinListPresenter {
    // 以下静态方法供各订阅者获取当前视图
    public static StateView getViewForUserFaceUpdate(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    /**
     * All nine getters return the same field. The value reflects whichever view is attached when a
     * subscriber calls it, not when the subscriber was built.
     */
    public static StateView getViewForAccessList(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    public static StateView getViewForTempPass(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    public static StateView getViewForOpenPass(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    public static StateView getViewForChangePass(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    public static StateView getViewForAddUser(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    public static StateView getViewForAddResult(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    public static StateView getViewForDeleteResult(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    public static StateView getViewForUserFaceCheck(MenJinRepairPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(MenJinListView view) {
        // The base attachView runs first so the view is set before loadInitialData, which
        // currently has an empty body.
        super.attachView(view);
        loadInitialData();
    }

    /**
     * 加载门禁初始数据（空实现）
     */
    public final void loadInitialData() {
    }

    public MenJinRepairPresenter(ApiClient retrofitHelper) {
        // The ApiClient goes to the base class, and every load method here reads it as
        // retrofitHelper.
        super(retrofitHelper);
    }

    /**
     * Lists door-access records without calling stateLoading, unlike the other load methods. The
     * result goes to AccessListSubscriber.
     */
    public void loadAllRepairs() {
        Flowable observable = retrofitHelper.listDoorAccess()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AccessListSubscriber subscriber = new AccessListSubscriber(this, view);
        observable.subscribeWith(subscriber);
        // subscribeWith returns the subscriber it was given, so that subscriber is also the
        // disposable handed to addDisposable.
        addDisposable(subscriber);
    }

    /**
     * Requests a temporary password for the community, building and cell triple.
     * TempPassSubscriber receives the result.
     */
    public void loadRepairsByCell(String communityId, String buildId, String cellId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getTempPassword(communityId, buildId, cellId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        TempPassSubscriber subscriber = new TempPassSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Requests the open password for the same triple of ids. OpenPassSubscriber receives the
     * result.
     */
    public void loadRepairsByBuild(String communityId, String buildId, String cellId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getOpenPassword(communityId, buildId, cellId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OpenPassSubscriber subscriber = new OpenPassSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Sends the new pass to createPassword for the given cell, and ChangePassSubscriber handles
     * the response.
     */
    public void loadRepairsByPass(String communityId, String buildId, String cellId, String pass) {
        view.stateLoading();
        Flowable observable = retrofitHelper.createPassword(communityId, buildId, cellId, pass)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ChangePassSubscriber subscriber = new ChangePassSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Calls getCellUser with the cell, type, login phone and name; AddUserSubscriber receives the
     * result.
     */
    public void loadRepairsByType(String cellId, int type, String userLoginphone, String userName) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getCellUser(cellId, type, userLoginphone, userName)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AddUserSubscriber subscriber = new AddUserSubscriber(this, this.view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * The add call uses baseResponseTransformer rather than apiResponseTransformer, as the remove
     * call below also does.
     */
    public void loadRepairsByUser(String userId, String cellId, int type, String userLoginphone, String userName) {
        view.stateLoading();
        Flowable observable = retrofitHelper.addCellUser(userId, cellId, type, userLoginphone, userName)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AddResultSubscriber subscriber = new AddResultSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * The parameter order is userId then cellId, but removeUserFromCell receives cellId first.
     * Callers must pass arguments in this method's order.
     */
    public void loadRepairsByOwner(String userId, String cellId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.removeUserFromCell(cellId, userId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        DeleteResultSubscriber subscriber = new DeleteResultSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Sends the face64 string to registerFace; UserFaceCheckSubscriber handles the reply.
     */
    public void loadRepairsByFace(String face64) {
        view.stateLoading();
        Flowable observable = retrofitHelper.registerFace(face64)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        UserFaceCheckSubscriber subscriber = new UserFaceCheckSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Same as loadRepairsByFace but targets a given userId through registerFaceForUser.
     * UserFaceUpdateSubscriber handles the reply.
     */
    public void loadRepairsByFaceUser(String face64, String userId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.registerFaceForUser(face64, userId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        UserFaceUpdateSubscriber subscriber = new UserFaceUpdateSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
