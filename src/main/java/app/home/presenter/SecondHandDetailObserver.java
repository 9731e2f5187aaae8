/*
 * Fills the detail screen's header from a SecondHandDetailBeen. Once that stream completes, it
 * asks the same CommentPresenter for the first comment page, using the position given at creation.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SecondHandDetailBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SecondHandDetailView;

public class SecondHandDetailObserver extends ErrorHandlingObserver<SecondHandDetailBeen> {
    public final CommentPresenter presenter;
    public final int position;

    public SecondHandDetailObserver(CommentPresenter presenter, StateView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(SecondHandDetailBeen detailBeen) {
        super.onNext(detailBeen);
        ((SecondHandDetailView) (CommentPresenter.getCollectView(presenter))).initHeadView(detailBeen);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Placed in onComplete so this observer requests comments only after the detail stream has
        // finished.
        presenter.loadFirstPage(position);
    }
}
