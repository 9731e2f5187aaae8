package app.community.presenter;

import io.reactivex.functions.Consumer;

public class RefreshConsumer2 implements Consumer<String> {

    public final CommunityQyPresenter2 presenter;

    public RefreshConsumer2(CommunityQyPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(String s) throws Exception {
        // Only the exact string "refresh" reloads. It restarts at page 1, so the list is replaced
        // once results arrive.
        if (s.equals("refresh")) {
            presenter.loadCommunityPage(1);
        }
    }
}
