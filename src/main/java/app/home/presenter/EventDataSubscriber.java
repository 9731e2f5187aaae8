/*
 * Passes one page of event data to HomeModulePresenter's view: the list on success, null on error.
 * Both cases send the page number the presenter holds when the callback runs, not the one current
 * when the request was made.
 */
package app.home.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.home.model.EventData;

import java.util.List;

public class EventDataSubscriber extends ErrorHandlingObserver<List<EventData>> {

    private final HomeModulePresenter presenter;

    public EventDataSubscriber(HomeModulePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<EventData> value) {
        super.onNext(value);
        HomeModulePresenter.getView(presenter).setEventData(value,HomeModulePresenter.getEventPage(presenter));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The view receives null instead of a list, paired with the same page value a success
        // would carry.
        HomeModulePresenter.getView(presenter).setEventData(null,HomeModulePresenter.getEventPage(presenter));
    }
}
