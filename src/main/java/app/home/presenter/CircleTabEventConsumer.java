/*
 * Listens for string events and asks the CirclePresenter's view to refresh only when the event
 * equals "CircleTabEvent". Any other string is ignored.
 */
package app.home.presenter;

import app.home.contract.JoinCommunityView;

import io.reactivex.functions.Consumer;

public class CircleTabEventConsumer implements Consumer<String> {
    public final CirclePresenter presenter;

    public CircleTabEventConsumer(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String event) throws Exception {
        if (event.equals("CircleTabEvent")) {
            this.presenter.getViewRef().refresh();
        }
    }
}
