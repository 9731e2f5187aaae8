/*
 * Hands the circle list loaded by CircleListPresenter.loadCircleList to the QzListView.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QzListView;

public class CircleListSubscriber extends ErrorHandlingObserver<ManagerQZListBean> {
    public final CircleListPresenter presenter;

    public CircleListSubscriber(CircleListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerQZListBean result) {
        // After the base handling, the StateView from getView is cast to QzListView, so the
        // attached view must implement it.
        super.onNext(result);

        ((QzListView) CircleListPresenter.getView(presenter)).showData(result);
    }
}
