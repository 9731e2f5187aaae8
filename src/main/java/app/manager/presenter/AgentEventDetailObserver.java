/*
 * Delivers the EventDetailBeen loaded by AgentEventDetailPresenter.loadEventDetail to
 * AgentEventDetailView.showContent, reaching the view through the presenter's viewForDetail.
 */
package app.manager.presenter;

import app.base.StateView;
import app.manager.view.AgentEventDetailView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.home.model.EventDetailBeen;

/**
 * Observer for one event's detail.
 */
public class AgentEventDetailObserver extends ErrorHandlingObserver<EventDetailBeen> {
    public final AgentEventDetailPresenter presenter;

    public AgentEventDetailObserver(AgentEventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(EventDetailBeen data) {
        // The base class handles the item first. Then the view, which comes back as a plain
        // StateView, is cast to AgentEventDetailView so showContent can be called.
        super.onNext(data);
        ((AgentEventDetailView) AgentEventDetailPresenter.viewForDetail(presenter)).showContent(data);
    }
}
