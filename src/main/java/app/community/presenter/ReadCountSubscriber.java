/*
 * Delivers the ReadCount loaded by ReadCountPresenter to the view's getData.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ReadCount;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.ReadCountView;

public class ReadCountSubscriber extends ErrorHandlingObserver<ReadCount> {
    public final ReadCountPresenter presenter;

    public ReadCountSubscriber(ReadCountPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ReadCount result) {
        // After the base handling, the ListStateView from getView is cast to ReadCountView before
        // getData is called.
        super.onNext(result);

        ((ReadCountView) ReadCountPresenter.getView(presenter)).getData(result);
    }
}
