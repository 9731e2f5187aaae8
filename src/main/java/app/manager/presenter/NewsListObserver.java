/*
 * Delivers the first page requested by NewsPresenter.loadNews to the view's showContent, after the
 * base observer's onNext has run, and calls the view without a null check.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.NewsView;
import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

public class NewsListObserver extends ErrorHandlingObserver<ManagerNewsListBean> {
    public final NewsPresenter presenter;

    public NewsListObserver(NewsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerNewsListBean data) {
        super.onNext(data);

        ((NewsView) NewsPresenter.viewForNewsList(presenter)).showContent(data);
    }

}
