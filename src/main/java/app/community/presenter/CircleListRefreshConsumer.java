/*
 * Handles String events for CircleListPresenter: only the exact text "refresh" makes the
 * presenter's view, cast to QzListView, call refresh.
 */
package app.community.presenter;

import app.mvp.QzListView;

import io.reactivex.functions.Consumer;

public class CircleListRefreshConsumer implements Consumer<String> {
    public final CircleListPresenter presenter;

    public CircleListRefreshConsumer(CircleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String refresh) throws Exception {
        // Any other string is ignored.
        if (refresh.equals("refresh")) {
            ((QzListView) CircleListPresenter.getView(presenter)).refresh();
        }
    }
}
