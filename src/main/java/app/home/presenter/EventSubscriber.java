/*
 * Delivers the home event list to the view from HomePresenter.getEventView, together with the
 * current event page. On failure, the base observer's error handling runs first. The error view
 * then receives null with the same page, so the view is called for that page whether the request
 * succeeds or fails.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.EventData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomePageView;

import java.util.List;

/**
 * 活动subscriber
 */
public class EventSubscriber extends ErrorHandlingObserver<List<EventData>> {

    public final HomePresenter presenter;

    public EventSubscriber(HomePresenter presenter, StateView view) {
        super(view);

        this.presenter = presenter;
    }

    @Override
    public void onNext(List<EventData> data) {
        super.onNext(data);
        HomePresenter.getEventView(this.presenter).setEventData(data,HomePresenter.getEventPage(this.presenter));
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        HomePresenter.getEventErrorView(this.presenter).setEventData(null,HomePresenter.getEventPage(this.presenter));
    }
}
