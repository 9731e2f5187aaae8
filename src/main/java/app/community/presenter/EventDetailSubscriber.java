/*
 * Delivers the EventDetailBeen from a MediaUploadPresenter request to the view's getCommunityData.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

public class EventDetailSubscriber extends ErrorHandlingObserver<EventDetailBeen> {
    public final MediaUploadPresenter presenter;

    public EventDetailSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(EventDetailBeen result) {
        super.onNext(result);

        // The bean is passed on unchanged, and only after the base observer's onNext has run.
        presenter.view.getCommunityData(result);

    }
}
