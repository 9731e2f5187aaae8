/*
 * Hands an EventDetailBeen to the ActivityPresenter's view after the error-handling base has
 * processed it; onError is not overridden, so failures never reach showContent.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class EventDetailGoodsInfoObserver extends ErrorHandlingObserver<EventDetailBeen> {

    public final ActivityPresenter presenter;

    public EventDetailGoodsInfoObserver(ActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The presenter is asked for its view only at delivery time, so no view reference is kept
     * here.
     */
    @Override
    public void onNext(EventDetailBeen eventDetailBeen) {
        super.onNext(eventDetailBeen);
        ActivityPresenter.getView(presenter).showContent(eventDetailBeen);
    }
}
