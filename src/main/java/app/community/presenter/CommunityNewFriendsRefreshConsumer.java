/*
 * Handles String events for CommunityNewFriendsPresenter: the exact text "refresh" reloads page 1
 * through loadCommunityPage, and any other string is ignored.
 */
package app.community.presenter;

import io.reactivex.functions.Consumer;

public class CommunityNewFriendsRefreshConsumer implements Consumer<String> {

    public final CommunityNewFriendsPresenter presenter;

    public CommunityNewFriendsRefreshConsumer(CommunityNewFriendsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(String s) throws Exception {
        if (s.equals("refresh")) {
            presenter.loadCommunityPage(1);
        }
    }
}
