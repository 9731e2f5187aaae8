/*
 * Hands each further circle-list page, loaded by CircleListPresenter.loadMoreCircles, to the
 * QzListView.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QzListView;

public class CircleMoreSubscriber extends ErrorHandlingObserver<ManagerQZListBean> {
    public final CircleListPresenter presenter;

    public CircleMoreSubscriber(CircleListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerQZListBean result) {
        // This is the same showData call that CircleListSubscriber makes for page 1, so the view
        // receives every page through one method.
        super.onNext(result);

        ((QzListView) CircleListPresenter.getView(presenter)).showData(result);
    }
}
