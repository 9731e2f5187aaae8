/*
 * Receives each further page from SecondHandListPresenter.loadNextPage and, after the base onNext,
 * hands it to the view's showMoreContent. The page counter is rolled back on error by the
 * presenter, not here.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class SecondHandMoreObserver extends ErrorHandlingObserver<ManagerSecondHandListBean> {
    public final SecondHandListPresenter presenter;

    public SecondHandMoreObserver(SecondHandListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerSecondHandListBean response) {
        super.onNext(response);
        presenter.attachedView().showMoreContent(response);
    }
}
