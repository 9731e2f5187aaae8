/*
 * Handles String events registered by FriendsPresenter.subscribeRefresh and calls the view's
 * refresh only for the exact string "refresh".
 */
package app.community.presenter;

import io.reactivex.functions.Consumer;

import app.mvp.QyFriendsView;

public class RefreshConsumer implements Consumer<String> {
    public final FriendsPresenter presenter;

    public RefreshConsumer(FriendsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String s) throws Exception {
        // Other strings are ignored, and a null value would throw NullPointerException from
        // equals.
        if (s.equals("refresh")) {
            ((QyFriendsView) presenter.getViewRefresh()).refresh();
        }
    }
}
