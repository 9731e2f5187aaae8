/*
 * Delivers a ManagerSecondHandListBean loaded by a SecondHandListPresenter request to the view's
 * showContent.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.SecondHandListView;

public class SecondHandListSubscriber extends ErrorHandlingObserver<ManagerSecondHandListBean> {
    public final SecondHandListPresenter presenter;

    public SecondHandListSubscriber(SecondHandListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerSecondHandListBean albumListBean) {
        super.onNext(albumListBean);

        // The view comes from the presenter's attachedView, not from a static getView, and
        // showContent is called on it with no cast.
        presenter.attachedView().showContent(albumListBean);

    }
}
