/*
 * Hands the VoteDetailData from a MediaUploadPresenter request to the view's getVoteDetailInfo.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.VoteDetailData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

public class VoteDetailSubscriber extends ErrorHandlingObserver<VoteDetailData> {
    public final MediaUploadPresenter presenter;

    public VoteDetailSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(VoteDetailData result) {
        super.onNext(result);

        // This runs after the base observer's onNext, and the data is passed to the view
        // unchanged.
        presenter.view.getVoteDetailInfo(result);

    }
}
