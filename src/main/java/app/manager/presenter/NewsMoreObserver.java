/*
 * Delivers each further page from NewsPresenter.loadMoreNews to the view's showMoreContent after
 * the base observer's onNext. A failed page goes to the base error handling, while the presenter
 * moves its page counter back.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.NewsView;
import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

public class NewsMoreObserver extends ErrorHandlingObserver<ManagerNewsListBean> {
    public final NewsPresenter presenter;

    public NewsMoreObserver(NewsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerNewsListBean data) {
        super.onNext(data);

        ((NewsView) NewsPresenter.viewForMoreNews(presenter)).showMoreContent(data);
    }

}
