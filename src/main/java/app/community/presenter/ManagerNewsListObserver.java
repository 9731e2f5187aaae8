/*
 * Completes ManagerNewsPresenter.loadFirstPage: after the base onNext step, the first page's
 * ManagerNewsListBean goes to the view's showContent.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NewsListView;

public class ManagerNewsListObserver extends ErrorHandlingObserver<ManagerNewsListBean> {

    public final ManagerNewsPresenter presenter;

    public ManagerNewsListObserver(ManagerNewsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(ManagerNewsListBean managerNewsListBean) {
        // The cast is needed because newsListViewOf returns a StateView. The bean is passed on as
        // received, with no merging here.
        super.onNext(managerNewsListBean);
        ((NewsListView) ManagerNewsPresenter.newsListViewOf(presenter)).showContent(managerNewsListBean);
    }
}
