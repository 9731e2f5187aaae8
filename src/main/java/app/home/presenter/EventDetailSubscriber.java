/*
 * Receives an event's detail model from a request made by ActivityPresenter and, after the
 * inherited handling, passes it to the event-detail view's showContent.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.EventDetailView;

public class EventDetailSubscriber extends ErrorHandlingObserver<EventDetailBeen> {

    /**
     * Kept only to look up the presenter's view when the model arrives.
     */
    public final ActivityPresenter presenter;

    public EventDetailSubscriber(ActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(EventDetailBeen model) {
        super.onNext(model);
        ActivityPresenter.getView(presenter).showContent(model);
    }
}
