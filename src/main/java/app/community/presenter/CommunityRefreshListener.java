/*
 * Reacts to String events: the exact text "refresh" reloads page 1 of the community list with the
 * stored parameters, and any other text is ignored.
 */
package app.community.presenter;

import io.reactivex.functions.Consumer;

public class CommunityRefreshListener implements Consumer<String> {

    private final CommunityQyPresenter outer;

    public CommunityRefreshListener(CommunityQyPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void accept(String str) throws Exception {
        if (str.equals("refresh")) {
            outer.loadCommunityPage(1);
        }
    }
}
