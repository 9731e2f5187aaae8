/*
 * Sends a loaded EventDetailBeen to the view's showContent once the base observer's onNext has
 * run; failures go only through the inherited error handling.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class EventDetailManagerInfoObserver extends ErrorHandlingObserver<EventDetailBeen> {

    public final ActivityPresenter presenter;

    public EventDetailManagerInfoObserver(ActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Calling super first keeps the base class's handling of the value ahead of the view update.
     */
    @Override
    public void onNext(EventDetailBeen eventDetailBeen) {
        super.onNext(eventDetailBeen);
        ActivityPresenter.getView(presenter).showContent(eventDetailBeen);
    }
}
