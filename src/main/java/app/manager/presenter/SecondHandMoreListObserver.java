/*
 * Shows each further page from SecondHandListPresenter.loadMoreList through the view's
 * showMoreContent after the base observer's onNext. On error, the presenter restores its page
 * count, and this observer leaves error handling to its base class.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.SecondHandListView;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

public class SecondHandMoreListObserver extends ErrorHandlingObserver<ManagerSecondHandListBean> {
    public final SecondHandListPresenter presenter;

    public SecondHandMoreListObserver(SecondHandListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerSecondHandListBean data) {
        super.onNext(data);

        ((SecondHandListView) SecondHandListPresenter.viewForMoreList(presenter)).showMoreContent(data);
    }

}
