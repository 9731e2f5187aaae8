/*
 * Passes the followed-community list fetched for PublishPresenter to its view. Unlike the upload
 * observers, it neither touches the loading indicator nor overrides onError.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.publish.model.MyFollowCommunity;
import java.util.List;

/**
 * The communities the user follows, for the publish-to-community dialog.
 */
public class FollowCommunityObserver extends ErrorHandlingObserver<List<MyFollowCommunity>> {

    public final PublishPresenter presenter;

    public FollowCommunityObserver(PublishPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MyFollowCommunity> data) {
        super.onNext(data);
        // The list goes through unchanged, so an empty list reaches the view as empty.
        presenter.view.showFollowCommunityList(data);
    }
}
