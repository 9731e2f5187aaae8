/*
 * Passes the NewsDetailsBeen from a MediaUploadPresenter request to the view through
 * getZixunDataInfo.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.NewsDetailsBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

public class NewsDetailSubscriber extends ErrorHandlingObserver<NewsDetailsBeen> {
    public final MediaUploadPresenter presenter;

    public NewsDetailSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(NewsDetailsBeen result) {
        super.onNext(result);

        // This runs after the base handling, and the bean reaches the view unchanged.
        presenter.view.getZixunDataInfo(result);

    }
}
