/*
 * Completes ManagerNewsPresenter.loadNextPage: after the base onNext step, the next page's
 * ManagerNewsListBean goes to the view's showContent, the same call the first-page observer makes.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NewsListView;

public class ManagerNewsMoreObserver extends ErrorHandlingObserver<ManagerNewsListBean> {

    public final ManagerNewsPresenter presenter;

    public ManagerNewsMoreObserver(ManagerNewsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(ManagerNewsListBean managerNewsListBean) {
        // The view gets only this page's bean; pages are not combined here.
        super.onNext(managerNewsListBean);
        ((NewsListView) ManagerNewsPresenter.newsMoreViewOf(presenter)).showContent(managerNewsListBean);
    }
}
