/*
 * Observer for the event list that forwards each result to setEventData, tagged with the owner's
 * event page. The page is read from the owner when the result arrives, not when the request was
 * made.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.EventData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.HomeView;

import java.util.List;

public class EventSubscriber extends ErrorHandlingObserver<List<EventData>> {

    private final HomePresenter owner;

    public EventSubscriber(HomePresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<EventData> data) {
        super.onNext(data);
        owner.getView().setEventData(data, owner.getEventPage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failure still calls the view, with a null list and the current event page, so the view
        // sees every load end.
        owner.getView().setEventData(null, owner.getEventPage());
    }
}
